/*
 * Inserts ad slots into another RecyclerView adapter by remapping positions. Every (interval+1)th
 * position becomes an ad slot, and all other positions go to the wrapped adapter at a shifted
 * index. Full-data changes in the wrapped adapter are passed on as full changes here.
 * AdWrapperBuilder takes its interval from Params, which defaults to 3.
 */
package adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import helper.RewardHelper;

/**
 * Wraps an adapter and puts an ad slot, holding the primary network's banner, after every
 * interval items. Data changes of the wrapped adapter are passed on.
 */
public class AdWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_AD = -1;
    public final RecyclerView.Adapter adapter;
    public final int interval;

    AdWrapperAdapter(RecyclerView.Adapter adapter, int interval) {
        this.adapter = adapter;
        this.interval = interval;
        // Forwards the wrapped adapter's whole-data change as a whole-data change of this adapter,
        // so the count and position mapping are recomputed.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public boolean isAd(int position) {
        // With interval 3, positions 3, 7, 11 and so on are ads, because (3+1) % 4 == 0.
        return (position + 1) % (interval + 1) == 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Subtracts the number of ad slots before the position to get the wrapped index. With
        // interval 3, position 5 gives 5 - 5/4 = 4.
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(position - position / (interval + 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_AD) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        LinearLayout slot = new LinearLayout(parent.getContext());
        // The parent's context is cast to Activity, so the list must be inflated with an Activity
        // context. The banner is placed once, when the slot is created.
        RewardHelper.showBanner((Activity) parent.getContext(), slot);
        return new RecyclerView.ViewHolder(slot) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad slots are not rebound: they keep the banner placed in onCreateViewHolder.
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, position - position / (interval + 1));
        }
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // Adds one ad slot per full group of interval items. With interval 3, seven items give 7 +
        // 7/3 = 9 positions, with ads at 3 and 7; a trailing partial group gets no slot. An
        // interval of zero throws ArithmeticException.
        return count + count / interval;
    }

    public static class Params {
        public int interval = 3;
    }

    public static class AdWrapperBuilder {
        public final Params params = new Params();
        public final RecyclerView.Adapter adapter;

        AdWrapperBuilder(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public static AdWrapperBuilder of(RecyclerView.Adapter adapter) {
            return new AdWrapperBuilder(adapter);
        }

        public AdWrapperAdapter build() {
            return new AdWrapperAdapter(adapter, params.interval);
        }
    }
}
