/*
 * Checks how the wallpaper grid is filled. The grid is loaded from a local HTTP server serving a
 * feed, from the bundled wallpapers when the feed is unreachable or the device is offline, and
 * with an error toast when a feed item lacks its image. Rows are read back as titles, and rows
 * without a title count as ad slots. This shows where ad slots appear, which adapter wraps the
 * grid, and how search filtering treats the slots.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.activity.Settings;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.mitezo.UltramanWallpaperHD.R;
import com.mitezo.UltramanWallpaperHD.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import adapters.AdWrapperAdapter;
import adapters.WallpaperAdapter;
import app.ui.RecentFragment;
import helper.RewardHelper;

public class GridTest extends AppTest {
    /**
     * Expected titles of the bundled set with ad slots on. The ad slot follows the third
     * wallpaper, just as it does in the feed case.
     */
    private static final String BUNDLED = "Red Hero;Blue Hero;Green Monster;ad;Purple Space;";

    /**
     * Measures and lays out the grid at 1000 by 20000 pixels so every row exists as a child. It
     * then joins the titles with semicolons and writes ad for any row that has no txtTitle view.
     */
    private static String titles(MainActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.recWall);
        grid.measure(1000, 20000);
        grid.layout(0, 0, 1000, 20000);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.txtTitle);
            titles.append(title == null ? "ad" : title.getText()).append(";");
        }
        return titles.toString();
    }

    /**
     * Clears the active network on the shadow ConnectivityManager, so the app sees no connection.
     */
    private static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    private static MainActivity startWithFeed(byte[] feed) throws Exception {
        // Port 0 asks for a free port, and the chosen port is written into RewardHelper.dataUrl so
        // the activity fetches this feed. The handler answers every request with status 200 and
        // the given bytes.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wallpaper.json", exchange -> {
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        server.start();
        RewardHelper.dataUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/wallpaper.json";
        try {
            MainActivity activity = start().get();
            // The Loading dialog is expected right after start, and waitFor polls until the fetch
            // finishes on its own thread and dismisses it. The server stops in finally, even when
            // an assertion fails.
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Loading...", shadowOf(dialog).getMessage());
            waitFor(() -> !dialog.isShowing());
            assertFalse(dialog.isShowing());
            return activity;
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void onlineTheFeedFillsTheGrid() throws Exception {
        MainActivity activity = startWithFeed(Files.readAllBytes(Paths.get("stubs/feed/wallpaper.json")));
        assertEquals("Orange City;Teal Sea;Pink Night;ad;", titles(activity));
    }

    @Test
    public void aBrokenItemShowsTheErrorAndSetsNoAdapter() throws Exception {
        // The only item lacks an image, so parsing throws a JSONException. Its text reaches the
        // toast, and the fragment keeps a null adapter.
        MainActivity activity = startWithFeed("{\"Data\":[{\"id\":1,\"title\":\"No image\"}]}"
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("JSONException"));
        assertNull(((RecentFragment) screen(activity)).adapter);
    }

    @Test
    public void anUnreachableFeedShowsTheErrorAndTheBundledWallpapers() throws Exception {
        MainActivity activity = start().get();
        // With the default unreachable address, the bundled set appears only after the failed
        // fetch returns, which is why the test waits.
        waitFor(() -> ((RecentFragment) screen(activity)).adapter != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Error"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(BUNDLED, titles(activity));
    }

    @Test
    public void offlineTheBundledWallpapersFillTheGridWithAdSlotsOnlyForTheirNetworks() {
        offline();
        MainActivity activity = start().get();
        // ADMOB wraps the grid in AdWrapperAdapter, and IRON gets the plain WallpaperAdapter with
        // no ad slots. A gridAds value of 0 drops the slot even for ADMOB.
        assertTrue(((RecyclerView) activity.findViewById(R.id.recWall)).getAdapter() instanceof AdWrapperAdapter);
        assertEquals(BUNDLED, titles(activity));
        Settings.primaryNetwork = "IRON";
        activity = start().get();
        assertTrue(((RecyclerView) activity.findViewById(R.id.recWall)).getAdapter() instanceof WallpaperAdapter);
        Settings.primaryNetwork = "ADMOB";
        Settings.gridAds = "0";
        activity = start().get();
        assertEquals("Red Hero;Blue Hero;Green Monster;Purple Space;", titles(activity));
    }

    @Test
    public void searchFiltersTheGridWithAndWithoutAdSlots() throws Exception {
        offline();
        for (String slots : new String[]{"1", "0"}) {
            Settings.gridAds = slots;
            MainActivity activity = start().get();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
            // The lowercase query matches both Hero titles, and the ad slot drops out of the
            // filtered results. Clearing the query restores the full list, with the ad slot only
            // when gridAds is 1.
            search.setQuery("hero", false);
            waitFor(() -> titles(activity).equals("Red Hero;Blue Hero;"));
            assertEquals("Red Hero;Blue Hero;", titles(activity));
            search.setQuery("", false);
            waitFor(() -> !titles(activity).equals("Red Hero;Blue Hero;"));
            assertEquals(slots.equals("1") ? BUNDLED
                    : "Red Hero;Blue Hero;Green Monster;Purple Space;", titles(activity));
        }
    }
}
