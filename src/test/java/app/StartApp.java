package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start under Robolectric, its host here: prints what the start screen shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Menu: " + String.join(", ", activity.screenTitles));
        RecyclerView grid = activity.findViewById(R.id.recWall);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.txtTitle);
            titles.append(title == null ? "[ad]" : title.getText()).append("; ");
        }
        System.out.println("Wallpapers: " + titles);
        System.out.println("Coins: " + androidx.activity.m_2.W);
    }
}
