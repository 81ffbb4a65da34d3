/*
 * Lists episodes as tappable entries and passes row taps to an optional listener. The checked
 * entry gets a selected background, an accent text color and a play icon. setCheckedPosition swaps
 * in a list, leaves at most one item checked and rebinds every row. onBindViewHolder reads the
 * check flag to style each entry.
 */
package app.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;

import java.util.List;

import log.Logger2;
import ve.cli.model.EpisodeItem;

public class VarietyAdapter2 extends RecyclerView.Adapter<VarietyAdapter2.VarietyHolder> {
    private final LayoutInflater mInflater;
    private Context context;
    private List<EpisodeItem> list;
    private ItemClickListener mClickListener;
    private String titPfx;

    public VarietyAdapter2(Context context, List<EpisodeItem> list, String titPfx) {
        this.context = context;
        this.list = list;
        this.titPfx=titPfx;
        this.mInflater = LayoutInflater.from(context);
    }

    // 获取点击事件的接口
    public interface ItemClickListener {
        /**
         * Receives only the bound row position; the caller resolves the item from its own list.
         */
        void onItemClick(int position);
    }

    // 获取点击事件的接口
    public ItemClickListener getClickListener() {
        return mClickListener;
    }

    // 设置点击事件的监听器
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list and checks only the item at position, clearing the others. A position
     * outside 0..size-1 leaves none checked. Example: position 0 in a list of four checks the
     * first item and clears three.
     */
    public void setCheckedPosition(List<EpisodeItem> list, int position) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setNetCineVarIsCheck(true);
            } else {
                list.get(i).setNetCineVarIsCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public VarietyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_pop_land_variety, parent, false);
        return new VarietyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final VarietyHolder holder, final int position) {
        // Each branch sets the background, text color and icon visibility together, since a
        // recycled holder keeps all three from the row it showed before.
        if (list.get(position).getNetCineVarIsCheck()) {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_commen));
            holder.playIcon.setVisibility(View.VISIBLE);
            // Only the checked row loads the play drawable, through Glide, into its ImageView.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.playIcon);
        } else {
            holder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            holder.playIcon.setVisibility(View.GONE);
        }
        holder.nameView.setText(list.get(position).getNetCineVarTitle());


        // 点击事件
        holder.backgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger2.log("clickclickclick", "clickclickclick");
                // The position is the one from this bind; taps are ignored while no listener is
                // set.
                if (mClickListener != null) mClickListener.onItemClick(position);
            }
        });
    }

    public class VarietyHolder extends RecyclerView.ViewHolder {
        public LinearLayout backgroundView;
        public TextView nameView;
        public ImageView playIcon;

        public VarietyHolder(View itemView) {
            super(itemView);
            backgroundView = itemView.findViewById(R.id.ll_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }
}
