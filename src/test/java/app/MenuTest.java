/*
 * Drives MainActivity under Robolectric to check its side menu: what a launch shows, how the
 * toggle, drags and taps open and close the sliding DrawerRootLayout, what each menu entry starts,
 * and how the entry list shrinks for Settings.category values 2 and 3. State is shared through
 * static fields (Settings, MainActivity.menuPos1, menuPos4, currentScreen and storageDirectory,
 * and AdSdkHolder.appId), so each test sets what it relies on before calling start(). start()
 * builds the activity that the assertions then read. The helpers start, screen, settle and idle
 * come from AppTest.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import alienview.AdSdkHolder;
import app.ui.RecentFragment;
import app.ui.RewardsFragment;
import drawer.DrawerRootLayout;

public class MenuTest extends AppTest {
    @Test
    public void startShowsRecentMenuBannerAndSavedCoins() {
        // Seeds 250 under key "id" of the "Settings" preferences before launch; commit writes
        // synchronously, so the value is stored before the activity starts, and the last assertion
        // expects it to surface as Settings.coins.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putInt("id", 250).commit();
        MainActivity activity = start().get();
        assertTrue(screen(activity) instanceof RecentFragment);
        // The full menu has eight entries; the titles and their order fix the indices the other
        // tests select, such as 3 for Share and 7 for Exit.
        assertEquals(8, activity.menuAdapter.getItemCount());
        assertEquals("Recent,Get Coins,Rate,Share,Update,Store page,About,Exit", String.join(",", activity.screenTitles));
        assertNotNull(activity.screenIcons[7]);
        // One child in layAds means the launch added exactly one banner view.
        assertEquals(1, ((android.view.ViewGroup) activity.findViewById(R.id.layAds)).getChildCount());
        assertEquals(250, Settings.coins);
    }

    @Test
    public void toggleOpensAndClosesTheSlidingMenu() {
        MainActivity activity = start().get();
        DrawerRootLayout layout = activity.drawerLayout;
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View root = activity.findViewById(R.id.activity_main);
        View navigation = toolbar.getChildAt(1); // the toggle's button
        navigation.performClick();
        // settle follows every click or drag so that the menu's open or close motion has finished
        // before its state is read.
        settle(layout);
        assertTrue(layout.isMenuOpened());
        // Open means the content root has slid right, shrunk and gained elevation, and the
        // toolbar's arrow drawable has fully turned into the arrow at progress 1.
        assertTrue(root.getLeft() > 0);
        assertTrue(root.getScaleX() < 1f);
        assertTrue(root.getElevation() > 0f);
        assertEquals(1f, ((DrawerArrowDrawable) toolbar.getNavigationIcon()).getProgress(), 0.01f);
        navigation.performClick();
        settle(layout);
        // A second click on the same button closes the menu and puts the root back at x 0.
        assertTrue(layout.isMenuClosed());
        assertEquals(0, root.getLeft());
    }

    /**
     * Sends a swipe from fromX to toX at y 400: one DOWN, ten MOVE events 10 ms apart at evenly
     * spaced x, then UP at 200 ms. From 20 to 600 each step adds 58, so the moves land at 78, 136
     * and so on up to 600; with equal ends every event hits one point and the gesture acts as a
     * tap.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        for (int i = 1; i <= 10; i++) {
            float x = fromX + (toX - fromX) * i / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 400, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, 400, 0));
    }

    @Test
    public void dragOpensAndClosesUnlessLockedAndATapOnTheContentCloses() {
        ActivityController<MainActivity> controller = start();
        DrawerRootLayout layout = controller.get().drawerLayout;
        // While the menu is locked, the edge drag from 20 to 600 leaves it closed; once it is
        // unlocked, the same drag opens it.
        layout.setMenuLocked(true);
        drag(layout, 20, 600);
        settle(layout);
        assertTrue(layout.isMenuClosed());
        layout.setMenuLocked(false);
        drag(layout, 20, 600);
        settle(layout);
        assertTrue(layout.isMenuOpened());

        // After recreate the old layout belongs to the destroyed activity, so the reference is
        // fetched again; the open state is expected to survive the recreation.
        controller.recreate();
        idle();
        layout = controller.get().drawerLayout;
        assertTrue(layout.isMenuOpened());

        // A zero-length drag 100 px right of the shifted content's left edge is a tap on the
        // content, which must close the menu.
        float x = controller.get().findViewById(R.id.activity_main).getLeft() + 100;
        drag(layout, x, x);
        settle(layout);
        assertTrue(layout.isMenuClosed());
    }

    @Test
    public void eachMenuItemDoesItsJobAndBecomesChecked() {
        MainActivity activity = start().get();
        activity.drawerLayout.changeMenuVisibility(false, 1f);
        idle();
        // Selecting the entry at menuPos1 is expected to show RewardsFragment, close the menu and
        // set currentScreen to 1.
        activity.menuAdapter.setSelected(MainActivity.menuPos1);
        idle();
        settle(activity.drawerLayout);
        assertTrue(screen(activity) instanceof RewardsFragment);
        assertTrue(activity.drawerLayout.isMenuClosed());
        assertEquals(1, MainActivity.currentScreen);
        RecyclerView list = activity.findViewById(R.id.list);
        // The RecyclerView creates and binds its row views only during layout, so it is measured
        // and laid out by hand before getChildAt reads rows 0 and 1.
        list.measure(500, 1500);
        list.layout(0, 0, 500, 1500);
        int accent = activity.getColor(R.color.colorAccent);
        // The selected row's title takes colorAccent, while the others keep textColorPrimary.
        assertEquals(accent, ((TextView) list.getChildAt(1).findViewById(R.id.title)).getCurrentTextColor());
        int plain = activity.getColor(R.color.textColorPrimary);
        assertEquals(plain, ((TextView) list.getChildAt(0).findViewById(R.id.title)).getCurrentTextColor());

        // Share (3) starts a chooser wrapping an intent whose EXTRA_TEXT is the app's store link;
        // Store page (5) opens that same link as the intent's data.
        activity.menuAdapter.setSelected(3);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String store = "https://play.google.com/store/apps/details?id=com.mitezo.UltramanWallpaperHD";
        assertEquals(store, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        activity.menuAdapter.setSelected(5);
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getDataString());
        // About (6) shows an AlertDialog, and Recent (0) brings back RecentFragment.
        activity.menuAdapter.setSelected(6);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        activity.menuAdapter.setSelected(0);
        idle();
        assertTrue(screen(activity) instanceof RecentFragment);
        // Back on the Recent screen must leave the activity running; Exit (7) is expected to
        // finish it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.menuAdapter.setSelected(7);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void variantsTwoAndThreeDropItemsAndKeepTheirActions() {
        // With category "2" the menu has seven entries and Rate sits at index 1, where the full
        // menu has Get Coins.
        Settings.category = "2";
        MainActivity activity = start().get();
        assertEquals(7, activity.menuAdapter.getItemCount());
        assertEquals("Rate", activity.screenTitles[1]);

        Settings.category = "3";
        // Category "3" leaves six entries. menuPos1 and menuPos4 are set to 1 and 4 before the
        // launch; index 1 is then expected to show RecentFragment and index 4 an AlertDialog.
        MainActivity.menuPos1 = 1;
        MainActivity.menuPos4 = 4;
        activity = start().get();
        assertEquals(6, activity.menuAdapter.getItemCount());
        activity.menuAdapter.setSelected(1);
        idle();
        assertTrue(screen(activity) instanceof RecentFragment);
        activity.menuAdapter.setSelected(4);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void storagePermissionIsAskedMadeWhenGrantedAndAlienVStartsOnEitherAnswer() {
        MainActivity activity = start().get();
        // The launch asks for a permission with request code 114.
        assertEquals(114, shadowOf(activity).getLastRequestedPermission().requestCode);
        // With ALIEN-V as primary network, an answer to request 114 must set AdSdkHolder.appId to
        // Settings.alienViewId. appId is cleared before each call so that the denied answer and
        // the granted answer are each shown to set it.
        Settings.primaryNetwork = "ALIEN-V";
        AdSdkHolder.appId = null;
        activity.onRequestPermissionsResult(114, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.alienViewId, AdSdkHolder.appId);
        AdSdkHolder.appId = null;
        activity.onRequestPermissionsResult(114, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Settings.alienViewId, AdSdkHolder.appId);

        // storageDirectory is cleared and the permission granted before a second launch, which
        // must then create the directory on disk.
        MainActivity.storageDirectory = null;
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        assertTrue(MainActivity.storageDirectory.exists());
    }
}
