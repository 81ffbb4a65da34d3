/*
 * Backs a RecyclerView of recommended VideoInfo items, and each row shows a cover image and a
 * title. The owner supplies the click listener at construction and replaces the whole list through
 * setItems, which redraws every row. Each bind reads its item from the internal list and reports a
 * click with the holder's current adapter position and the bound item.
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

import java.util.ArrayList;
import java.util.List;

import ve.cli.model.VideoInfo;

/**
 * 猜你喜欢列表 Adapter：封面 + 标题。布局见 item_recommend_video.xml。
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {

    /**
     * The adapter owns this list. setItems copies references into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<VideoInfo> items = new ArrayList<>();

    private final OnRecommendClickListener listener;

    public RecommendAdapter(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    public interface OnRecommendClickListener {
        void onItemClick(int position, VideoInfo item);
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_video, parent, false);
        return new RecommendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        VideoInfo item = items.get(position);
        image.ImageLoader2.loadImage(holder.itemView.getContext(), item.getNetCineVarVod_pic(), holder.cover, false);
        holder.title.setText(item.getNetCineVarVod_name());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getBindingAdapterPosition is read when the click happens rather than when the
                // row is bound, so the reported index stays current after rows move. It can be
                // RecyclerView.NO_POSITION while the holder is unbound.
                listener.onItemClick(holder.getBindingAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list just empties the adapter. notifyDataSetChanged rebinds every visible row because
     * no per-item difference is computed.
     */
    public void setItems(List<VideoInfo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public static class RecommendViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public TextView title;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.ivCover);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }
}
