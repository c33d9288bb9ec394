/*
 * Exercises the coins screen reached through the menu. A rewarded video click sets the reward
 * flag, and the next pause and resume credits 100 coins, stores them and shows them. Further cases
 * cover payment by the backup network and resumes that must credit nothing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.activity.Settings;

import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import ads.AdRewardState;

public class CoinsTest extends AppTest {
    /**
     * Selects the menu entry at MainActivity.menuPos1 through the adapter, the same path a row
     * click takes. It then idles so the screen change runs.
     */
    private static ActivityController<MainActivity> openCoins() {
        ActivityController<MainActivity> controller = start();
        controller.get().menuAdapter.setSelected(MainActivity.menuPos1);
        idle();
        return controller;
    }

    private static String coins(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.txtCoins)).getText().toString().trim();
    }

    @Test
    public void aRewardedAdmobVideoAddsAHundredCoinsThatAreSavedAndReadAtStart() {
        ActivityController<MainActivity> controller = openCoins();
        MainActivity activity = controller.get();
        assertEquals("Video (100) Coins", ((TextView) activity.findViewById(R.id.txtVideo)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.cdSurvey).getVisibility());
        // performClick returns true because a listener is attached, yet the coin text stays at 0,
        // so this button adds no coins by itself.
        assertTrue(activity.findViewById(R.id.imgHover4x).performClick());
        assertEquals("0", coins(activity));

        activity.findViewById(R.id.imgHover4).performClick();
        assertTrue(AdRewardState.rewarded);
        // Coins are credited on resume, not at click time. The stored value lands in the
        // SharedPreferences named Settings under the key id, and a fresh start reads it back into
        // Settings.coins.
        controller.pause().resume();
        idle();
        assertEquals("100", coins(activity));
        assertEquals(100, activity.getSharedPreferences("Settings", 0).getInt("id", 0));

        Settings.coins = 0;
        start();
        assertEquals(100, Settings.coins);
    }

    @Test
    public void theBackupNetworkPaysWhenThePrimaryHasNoAdReady() {
        Settings.primaryNetwork = "APPLOVIN-M";
        Settings.backupNetwork = "ADMOB";
        ActivityController<MainActivity> controller = openCoins();
        // Showing the APPLOVIN-M ad first uses it up, so the click must be served by the ADMOB
        // backup. The primary ad is expected to be ready again afterwards.
        AdRewardState.appLovinMaxAd.showAd();
        controller.get().findViewById(R.id.imgHover4).performClick();
        assertTrue(AdRewardState.rewarded);
        assertTrue(AdRewardState.appLovinMaxAd.isReady());
        controller.pause().resume();
        assertEquals("100", coins(controller.get()));
    }

    @Test
    public void aResumeWithoutNewRewardOrUnderAlienVAddsNothing() {
        ActivityController<MainActivity> controller = openCoins();
        controller.pause().resume();
        assertEquals("0", coins(controller.get()));
        // With ALIEN-V as the backup, a pending reward is cleared on resume, but no coins are
        // added.
        Settings.backupNetwork = "ALIEN-V";
        AdRewardState.rewarded = true;
        controller.pause().resume();
        assertFalse(AdRewardState.rewarded);
        assertEquals("0", coins(controller.get()));
    }
}
