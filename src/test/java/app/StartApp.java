/*
 * Launches MainActivity through AppTest.start and waits until the wallpaper grid recWall has an
 * adapter. It then lays out the grid and prints the toolbar title, the menu titles and one entry
 * per grid row to standard output. Nothing is asserted, so it fails only if something on that path
 * throws.
 */
package app;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import helper.RewardHelper;

/** The app's start under Robolectric, its host here: prints what the start screen shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The feed address is read only for the printed line.
        String feed = RewardHelper.dataUrl;
        MainActivity activity = AppTest.start().get();
        RecyclerView grid = activity.findViewById(R.id.recWall);
        AppTest.waitFor(() -> grid.getAdapter() != null);
        // A 20000 px tall layout lets the grid create views for many rows, since only laid-out
        // rows become children.
        grid.measure(1000, 20000);
        grid.layout(0, 0, 1000, 20000);
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Menu: " + String.join(", ", activity.screenTitles));
        System.out.print("Wallpapers from " + feed + " or the bundled ones:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.txtTitle);
            // A row without a txtTitle view is printed as [ad].
            System.out.print(" " + (title == null ? "[ad]" : title.getText()) + ";");
        }
        System.out.println();
    }
}
