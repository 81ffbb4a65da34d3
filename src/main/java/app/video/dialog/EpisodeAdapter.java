/*
 * Binds EpisodeItem rows into a grid, styles each row by its check flag and forwards taps, by
 * position, to one listener. updateSelection swaps in the list, moves the check flag and redraws
 * everything. The held list must never be null, since getItemCount reads its size.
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
 * Episode grid of the landscape picker SetNumPopup2: the checked episode is highlighted; a tap
 * reports its position in the list the adapter holds.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder> {
    private final Context context;
    /**
     * updateSelection replaces this list, and the flags it sets are written into the caller's own
     * items.
     */
    private List<EpisodeItem> list;
    private OnEpisodeClickListener listener;

    public EpisodeAdapter(Context context, List<EpisodeItem> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnEpisodeClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnEpisodeClickListener listener) {
        this.listener = listener;
    }

    /** Takes over the list and checks only the item at position. */
    public void updateSelection(List<EpisodeItem> list, int position) {
        this.list = list;
        // A position of -1, or one past the end, leaves every item unchecked.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setNetCineVarIsCheck(i == position);
        }
        // A full refresh, so every row rebinds and no row keeps a stale highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_land_tv_set_num, parent, false));
    }

    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        EpisodeItem item = list.get(position);
        holder.nameView.setText(item.getNetCineVarTitle());
        // Checked rows get the selector background, color_commen text and a visible play icon;
        // unchecked rows get the normal background and color_text_commen1 text.
        holder.nameView.setBackgroundResource(item.getNetCineVarIsCheck() ? R.drawable.bg_home_search_tv_set_num_selector : R.drawable.bg_tvcomic_land_num_normal);
        holder.nameView.setTextColor(context.getResources().getColor(item.getNetCineVarIsCheck() ? R.color.color_commen : R.color.color_text_commen1));
        holder.playIcon.setVisibility(item.getNetCineVarIsCheck() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Reports the position captured at bind time, which the full refresh in
            // updateSelection keeps current.
            if (listener != null) listener.onItemClick(position);
        });
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView playIcon;

        public EpisodeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }
}
