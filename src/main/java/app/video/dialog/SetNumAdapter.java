/*
 * Fills a grid with EpisodeItem titles, styles each row by its check flag and passes taps, by
 * position, to one ItemClickListener. selectPosition replaces the list, moves the check and
 * redraws all rows. The list must stay non-null, because getItemCount reads its size.
 */
package app.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.EpisodeItem;

/**
 * Episode grid of SetNumPopup: the checked episode is highlighted with a play icon; a tap reports
 * its position in the list the adapter holds.
 */
public class SetNumAdapter extends RecyclerView.Adapter<SetNumAdapter.NumHolder> {
    private final Context context;
    /**
     * selectPosition replaces this list and writes check flags into the caller's own EpisodeItem
     * objects.
     */
    private List<EpisodeItem> list;
    private ItemClickListener listener;

    public SetNumAdapter(Context context, List<EpisodeItem> list) {
        this.context = context;
        this.list = list;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /** Takes over the list and checks only the item at position. */
    public void selectPosition(List<EpisodeItem> list, int position) {
        this.list = list;
        // Exactly one item ends up checked when position is in range; -1 clears them all.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setNetCineVarIsCheck(i == position);
        }
        // Redraws every row, so the previously checked row loses its highlight too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public NumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(NumHolder holder, int position) {
        EpisodeItem item = list.get(position);
        holder.nameView.setText(item.getNetCineVarTitle());
        // Checked rows get the selector background, color_commen text and a shown play icon;
        // unchecked rows get the plain background and color_999999 text, and the icon is gone so
        // it takes no space.
        holder.nameView.setBackgroundResource(item.getNetCineVarIsCheck() ? R.drawable.bg_home_search_tv_set_num_selector : R.drawable.bg_home_search_tv_set_num);
        holder.nameView.setTextColor(context.getResources().getColor(item.getNetCineVarIsCheck() ? R.color.color_commen : R.color.color_999999));
        holder.playIcon.setVisibility(item.getNetCineVarIsCheck() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is the one bound, kept current by the full refresh in selectPosition;
            // with a null listener, taps do nothing.
            if (listener != null) listener.onItemClick(position);
        });
    }

    public static class NumHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView playIcon;

        public NumHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }
}
