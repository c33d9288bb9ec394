package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Shows the feed's error and falls back to the bundled wallpapers. */
public final class WallpaperErrorListener implements Response.ErrorListener {
    public final RecentFragment fragment;

    public WallpaperErrorListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A fragment that was replaced before the answer came has no screen to fill.
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_LONG).show();
        fragment.loadWallpapers();
    }
}
