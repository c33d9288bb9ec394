/*
 * Binds menu rows to a RecyclerView and keeps the checked flag on the rows. A row click goes
 * through the holder to setSelected, which unchecks the others, checks the clicked row, refreshes
 * the changed rows and then tells the public listener. After each setSelected exactly one row is
 * checked. Binding reads that flag to choose between the normal and the selected tints.
 */
package menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mitezo.UltramanWallpaperHD.R;
import java.util.List;

/** Shows the menu items and keeps one of them checked. */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    /**
     * This may stay null, in which case setSelected only updates the rows.
     */
    public OnMenuItemClickListener listener;
    private final List<MenuItem> items;

    public MenuAdapter(List<MenuItem> items) {
        this.items = items;
    }

    /**
     * The position must be a valid index, since List.get throws otherwise. Re-selecting the
     * checked row unchecks and rechecks it and still fires the listener. Example: with row 2
     * checked, setSelected(0) notifies row 2 and then row 0.
     */
    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).checked) {
                items.get(i).checked = false;
                notifyItemChanged(i);
            }
        }
        items.get(position).checked = true;
        notifyItemChanged(position);
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast requires every item to be a MenuItemData; a plain MenuItem here throws
        // ClassCastException.
        MenuItemData item = (MenuItemData) items.get(position);
        holder.icon.setImageDrawable(item.icon);
        holder.icon.setColorFilter(item.checked ? item.selectedIconTint : item.iconTint);
        holder.title.setText(item.title);
        holder.title.setTextColor(item.checked ? item.selectedTextTint : item.textTint);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnMenuItemClickListener {
        void onItemSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView icon;
        final TextView title;

        ViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.icon);
            title = v.findViewById(R.id.title);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            setSelected(getAdapterPosition());
        }
    }
}
