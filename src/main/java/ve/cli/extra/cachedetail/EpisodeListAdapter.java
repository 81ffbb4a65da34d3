/*
 * Binds EpisodeItem objects to list rows whose title is the item's getNetCineVarCollection value
 * turned into text. The row at selectedIndex, which starts at 0, is highlighted with a selected
 * text color and a playing icon, while every other row is reset to white text with the icon gone.
 * A tap passes both the row's current adapter position and the item captured when that row was
 * bound. Changing the selection through setSelectedIndex redraws nothing on its own; the caller
 * must notify the adapter.
 */
package ve.cli.extra.cachedetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import image.ImageLoader2;
import ve.cli.model.EpisodeItem;

/**
 * 单集列表适配器
 */
public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeListViewHolder> {

    /**
     * 单集列表
     */
    private final List<EpisodeItem> items;

    /**
     * 当前item下标
     */
    private int selectedIndex = 0;

    /**
     * 监听
     */
    private final OnEpisodeItemClickListener listener;

    /**
     * 获取监听
     */
    private OnEpisodeItemClickListener getListener() {
        return listener;
    }

    public interface OnEpisodeItemClickListener {
        void onEpisodeItemClick(int position, EpisodeItem item);
    }

    /**
     * The list is stored as passed, so later changes the caller makes to it are seen on the next
     * bind.
     */
    public EpisodeListAdapter(List<EpisodeItem> items, OnEpisodeItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public EpisodeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_episode, parent, false);
        return new EpisodeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeListViewHolder holder, int position) {
        EpisodeItem item = items.get(position);
        // String.valueOf lets a non-String value be used as the row title.
        holder.title.setText(String.valueOf(item.getNetCineVarCollection()));

        boolean isSelected = position == selectedIndex;
        holder.title.setSelected(isSelected);

        // The else branch has to undo the highlight, because recycled holders keep the previous
        // row's color and icon state.
        if (isSelected) {
            holder.title.setTextColor(holder.itemView.getContext()
                    .getResources().getColor(R.color.color_episode_selected_text));
            holder.playingIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadResource(holder.itemView.getContext(), R.drawable.ic_video_is_play, holder.playingIcon, true);
        } else {
            holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.white));
            holder.playingIcon.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener() != null) {
                    // The position comes from the holder when clicked, but item is the object that
                    // was captured when the row was last bound.
                    getListener().onEpisodeItemClick(holder.getBindingAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Only stores the index; the highlight moves once the old and new rows are rebound.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public static class EpisodeListViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView playingIcon;
        public EpisodeListViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvEpisode);
            playingIcon = itemView.findViewById(R.id.ivPlaying);
        }
    }
}
