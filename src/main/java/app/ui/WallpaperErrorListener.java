/*
 * Handles a failed feed request: shows the error, refills the grid from the bundled wallpapers and
 * dismisses the loading dialog.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Shows the feed's error, dismisses the loading dialog and falls back to the bundled wallpapers. */
public final class WallpaperErrorListener implements Response.ErrorListener {
    public final RecentFragment fragment;
    public final ProgressDialog progressDialog;

    public WallpaperErrorListener(RecentFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A fragment that was replaced before the answer came has no screen to fill.
        if (!fragment.isAdded()) {
            return;
        }
        // getContext is non-null here because isAdded was checked above. The toast shows the
        // error's toString.
        Toast.makeText(fragment.getContext(), error.toString(), Toast.LENGTH_LONG).show();
        // The grid is refilled before the dialog is dismissed.
        fragment.loadWallpapers();
        progressDialog.dismiss();
    }
}
