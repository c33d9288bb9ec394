/*
 * Shows wallpapers in a two-column grid with a search action in the options menu. onViewCreated
 * decides where the data comes from. When a network is connected it shows a progress dialog and
 * queues a Volley string request for RewardHelper.dataUrl. That request is handed to
 * WallpaperLoadListener and WallpaperErrorListener. Offline, loadWallpapers reads the bundled
 * wallpaper.json and passes its text to showWallpapers. showWallpapers turns the "Data" entries
 * into WallpaperItem objects, appends them to the shared wallpapers list and installs the grid
 * adapter. That adapter is wrapped for ads only under the Settings values checked there. The
 * public fields are set up in onViewCreated and must exist before either loading method runs.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.mitezo.UltramanWallpaperHD.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.WallpaperItem;
import adapters.WallpaperAdapter;
import adapters.AdWrapperAdapter;
import helper.RewardHelper;

public class RecentFragment extends Fragment {

    /**
     * Assigned in onViewCreated; showWallpapers sets its adapter, so the view must be created
     * before any JSON is shown.
     */
    public RecyclerView recyclerView;
    /**
     * Replaced by a new adapter over wallpapers on every showWallpapers call.
     */
    public WallpaperAdapter adapter;
    /**
     * Created empty in onViewCreated. showWallpapers only appends, so items from each call pile up
     * in order.
     */
    public ArrayList<WallpaperItem> wallpapers;
    /**
     * Set in both onCreate and onViewCreated. loadWallpapers opens the asset through it, so it
     * must be non-null before that call.
     */
    public FragmentActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_recent, container, false);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem item = menu.findItem(R.id.search);
        // The cast assumes the search item's action view is an androidx SearchView; any other view
        // type throws ClassCastException.
        SearchView searchView = (SearchView)item.getActionView();
        // Query text events go to a SearchQueryListener built with this fragment.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recWall);
        // Fixed size lets the RecyclerView skip measuring itself again when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true );

        // The 2 is the column count, so items fill rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        // A fresh list per created view, so a recreated view does not start with earlier items.
        wallpapers = new ArrayList<>();

        activity = getActivity();

        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Online needs an active network that is both connected and available.
        // getActiveNetworkInfo returns null when there is no active network, and that case takes
        // the asset path.
        boolean online = networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
        // The online path is asynchronous and returns at once; the offline path parses the asset
        // synchronously before this method continues.
        if (online) {
            // Declared final so it can be passed to the listeners; nothing in this method
            // dismisses it.
            final ProgressDialog progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("Loading...");
            progressDialog.show();

        // The dialog is shown before the request is queued. It is handed to both listeners
        // together with this fragment.
        StringRequest request = new StringRequest(RewardHelper.dataUrl,
                new WallpaperLoadListener(this, progressDialog),
                new WallpaperErrorListener(this, progressDialog));

        // A new request queue is made each time the view is created, and the request runs off the
        // main thread.
        Volley.newRequestQueue(getActivity()).add(request);
        } else loadWallpapers();
        // Without this the host never calls onCreateOptionsMenu, so the search action would not
        // appear.
        setHasOptionsMenu(true);

        getActivity().setTitle(R.string.recent);
    }

    // Fills the list from the bundled wallpaper.json asset
    public final void loadWallpapers(){
        // Stays null if the asset cannot be opened or read, and that null is still passed to
        // showWallpapers.
        String json = null;
        try{

            AssetManager manager = activity.getAssets();
            InputStream is = manager.open("wallpaper.json");
            // The buffer is sized from available() and filled by a single read call before the
            // stream is closed.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Decoded as UTF-8 to match the JSON text.
            json = new String(buffer, StandardCharsets.UTF_8);
        }catch (IOException e){
            // Read errors are only logged; there is no retry and no user message.
            e.printStackTrace();
        }
        showWallpapers(json);
    }

    // Fills the list from the feed's JSON, the bundled asset's or the server's
    public final void showWallpapers(String json){
        try{
            // Expects an object whose "Data" array holds objects with an int id and the strings
            // name_category, title and image. Example:
            // {"Data":[{"id":7,"name_category":"A","title":"B","image":"c.jpg"}]} adds one item
            // with id 7. A missing key or wrong type throws JSONException and stops the loop.
            // Items added before that stay in wallpapers, but no adapter is set in that call.
            JSONObject obj = new JSONObject(json);
            JSONArray array = obj.getJSONArray("Data");
            for (int i = 0; i < array.length(); i++){
                JSONObject itemObj = array.getJSONObject(i);
                int id = itemObj.getInt("id");
                String category = itemObj.getString("name_category");
                String title = itemObj.getString("title");
                String urlImage = itemObj.getString("image");

                WallpaperItem item = new WallpaperItem(id, category, title, urlImage);
                wallpapers.add(item);
            }

            // The plain adapter is installed first, so the grid shows items even when the ad
            // condition below is false.
            adapter = new WallpaperAdapter(wallpapers, getContext());
            recyclerView.setAdapter(adapter);

            // The wrapping adapter replaces the plain one only when gridAds equals "1" and primaryNetwork equals one
            // of these five strings. Otherwise the plain adapter stays in place.
            if (androidx.activity.Settings.gridAds.equals("1") && (androidx.activity.Settings.primaryNetwork.equals("ADMOB")
                    || androidx.activity.Settings.primaryNetwork.equals("APPLOVIN-M")
                    || androidx.activity.Settings.primaryNetwork.equals("FACEBOOK")
                    || androidx.activity.Settings.primaryNetwork.equals("STARTAPP") ||
                    androidx.activity.Settings.primaryNetwork.equals("ALIEN-M"))) {
                // The builder receives the plain adapter just installed, and the wrapper it builds
                // then replaces that adapter on the RecyclerView.
                AdWrapperAdapter.AdWrapperBuilder builder = AdWrapperAdapter.AdWrapperBuilder.of(adapter);
                builder.params.interval = 3;
                AdWrapperAdapter ad = builder.build();
                recyclerView.setAdapter(ad);
            }
        } catch (JSONException e) {
            // Parse errors reach the user as the exception text in a long toast and are not
            // rethrown.
            Toast.makeText(getContext(), e.toString(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDestroyOptionsMenu() {
    }
}
