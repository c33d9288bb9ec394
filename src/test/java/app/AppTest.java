/*
 * Base class for the Robolectric tests. Before each test it restores the static Settings and
 * reward state. It also offers helpers that start MainActivity, find its current fragment and
 * drive the main looper.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.Settings;
import androidx.fragment.app.Fragment;

import com.mitezo.UltramanWallpaperHD.R;

import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.AdRewardState;
import drawer.DrawerRootLayout;
import helper.RewardHelper;

/** Starts MainActivity as the app does, with the settings' defaults and no feed server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Settings and AdRewardState are statics that outlive a test, so they are reset here. The feed
     * address points at port 1, so feed loads fail unless a test sets up its own server.
     */
    @Before
    public void resetSettings() {
        Settings.primaryNetwork = "ADMOB";
        Settings.backupNetwork = "APPLOVIN-D";
        Settings.gridAds = "1";
        Settings.redirect = "0";
        Settings.category = "1";
        Settings.coins = 0;
        AdRewardState.rewarded = false;
        RewardHelper.dataUrl = "http://127.0.0.1:1/wallpaper.json";
    }

    static ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start and resume. idle() then runs the tasks
        // those steps posted to the main looper.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for answers from other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 20 ms sleeps, about 4 seconds in all. It returns silently on
        // timeout, so callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Lets the menu's slide animation run to its end. */
    static void settle(DrawerRootLayout layout) {
        // Advances the looper 16 ms at a time for 100 steps, 1.6 seconds in all, and calls
        // computeScroll on each step to move the slide forward.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.computeScroll();
        }
    }
}
