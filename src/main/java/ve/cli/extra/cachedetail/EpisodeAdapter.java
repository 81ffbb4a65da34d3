/*
 * Shows episode label strings as grid cells and marks the cell whose position equals the stored
 * selected index with a highlight text color and a visible playing icon. Taps go back to the
 * caller as the cell's adapter position at the moment of the click. The selected index is only
 * read while binding, and setSelectedIndex does not notify RecyclerView, so a caller that changes
 * it must also ask for a rebind before the change shows.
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

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
    private final List<String> episodes;
    private final OnEpisodeClickListener listener;
    /**
     * Compared with each bound position, so a value outside 0 to size minus one leaves every cell
     * unhighlighted.
     */
    private int selectedIndex;

    public EpisodeAdapter(List<String> episodes, int selectedIndex, OnEpisodeClickListener listener) {
        this.episodes = episodes;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_episode_grid, parent, false);
        return new EpisodeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        // The list is only read here; getItemCount returns 0 for a null list, so binding never
        // happens in that case.
        holder.title.setText(episodes.get(position));
        boolean isSelected = position == selectedIndex;
        holder.title.setSelected(isSelected);
        if (isSelected) {
            holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_episode_selected_text));
            holder.playingIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadResource(holder.itemView.getContext(), R.drawable.ic_video_is_play, holder.playingIcon, true);
        } else {
            // Both branches set text color and icon visibility because a recycled holder keeps
            // whatever the previous binding left on it.
            holder.title.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.white));// 白色字
            holder.playingIcon.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // later moves; it is RecyclerView.NO_POSITION (-1) while the holder is
                    // detached.
                    listener.onEpisodeClick(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    public interface OnEpisodeClickListener {
        void onEpisodeClick(int position);
    }

    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView playingIcon;
        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tvEpisode);
            playingIcon = itemView.findViewById(R.id.ivPlaying);
        }
    }
}
