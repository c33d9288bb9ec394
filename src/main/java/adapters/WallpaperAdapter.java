/*
 * Backs the wallpaper grid. It keeps the full list and a shown list, and binds each cell's title
 * and Glide-loaded image from the shown list. Filtering builds a new list of case-insensitive
 * title-or-category matches and swaps it in as the shown list. Both lists start as the same
 * object, and the full list is never modified here.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitezo.UltramanWallpaperHD.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.WallpaperItem;

/** The wallpaper grid: image and title per cell, filtered by title or category. */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> implements Filterable {
    public final ArrayList<WallpaperItem> wallpapers;
    /**
     * Starts as the same object as wallpapers and is replaced by publishResults. Every position
     * lookup and the item count read this list, not the full one.
     */
    public List<WallpaperItem> shown;
    public final Context context;

    public WallpaperAdapter(ArrayList<WallpaperItem> wallpapers, Context context) {
        this.wallpapers = wallpapers;
        this.shown = wallpapers;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WallpaperItem item = shown.get(position);
        holder.title.setText(item.title);
        // Glide loads the image asynchronously into the cell's ImageView, with its request tied to
        // the adapter's context.
        Glide.with(context).load(item.image).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the main thread; the constraint must be non-null. Lowercasing both
                // sides with Locale.ROOT makes matching independent of the device locale. An empty
                // query keeps every item, since every string contains the empty string.
                String text = constraint.toString().toLowerCase(Locale.ROOT);
                List<WallpaperItem> found = new ArrayList<>();
                for (WallpaperItem item : wallpapers) {
                    // An item is kept if either field contains the query. For example, query "Sky"
                    // matches an item whose category is "sky blue" even if its title does not.
                    if (item.title.toLowerCase(Locale.ROOT).contains(text)
                            || item.category.toLowerCase(Locale.ROOT).contains(text)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. The new list is swapped in before notifying, so the
                // following count and binds read the filtered items.
                shown = (List<WallpaperItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            // Both views come from the item_wallpaper layout inflated in onCreateViewHolder.
            image = view.findViewById(R.id.imgWall);
            title = view.findViewById(R.id.txtTitle);
        }
    }
}
