/*
 * Filters the wallpaper grid by the search box text as the user types or submits.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;

/** Filters the wallpaper grid by the typed text. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final RecentFragment fragment;

    public SearchQueryListener(RecentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting runs the same filter as typing.
        return onQueryTextChange(query);
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Before the grid is built the adapter is null and the text is ignored.
        if (fragment.adapter != null) {
            fragment.adapter.getFilter().filter(newText);
        }
        // Returning true marks the query handled, so SearchView takes no default action of its
        // own.
        return true;
    }
}
