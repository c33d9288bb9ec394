/*
 * Handles the feed's answer: passes the raw response string to the fragment to fill the grid, then
 * dismisses the dialog.
 */
package app.ui;

import android.app.ProgressDialog;

import com.android.volley.Response;

/** Fills the grid from the feed's answer and dismisses the loading dialog. */
public final class WallpaperLoadListener implements Response.Listener<String> {
    public final RecentFragment fragment;
    public final ProgressDialog progressDialog;

    public WallpaperLoadListener(RecentFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(String response) {
        // A fragment that was replaced before the answer came has no screen to fill.
        if (!fragment.isAdded()) {
            return;
        }
        // Volley delivers responses on the main thread, so the fragment can update its views
        // directly here.
        fragment.showWallpapers(response);
        progressDialog.dismiss();
    }
}
