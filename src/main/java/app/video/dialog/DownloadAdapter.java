/*
 * A RecyclerView adapter that shows episodes as tiles, each with a title, a selection highlight
 * and a download-state icon. Each mutator takes the list to use, stores it as the adapter's list,
 * changes flags on it and calls notifyDataSetChanged so every visible row rebinds.
 * onBindViewHolder derives each row's look from those flags alone. A tap on a row sends its
 * position and title view to the registered click listener.
 */
package app.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.EpisodeItem;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private OnItemClickListener itemClickListener;
    /**
     * Replaced by whatever list a mutator receives, so the caller's list and the adapter's list
     * are the same object afterward.
     */
    private List<EpisodeItem> items;
    /**
     * Stored by the constructor but not read by any method shown here.
     */
    private String label;

    public DownloadAdapter(Context context, List<EpisodeItem> items, String label) {
        this.context = context;
        this.items = items;
        this.label = label;
        this.inflater = LayoutInflater.from(context);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Leaves exactly one item checked when position is in range. With five items and position 2,
     * only item 2 is true. A position of -1 or 5 clears every item.
     */
    public void selectItem(List<EpisodeItem> items, int position) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                items.get(i).setNetCineVarIsCheck(true);
            } else {
                items.get(i).setNetCineVarIsCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * get(position) throws IndexOutOfBoundsException when position is outside the list. It only
     * clears the download flag; the complete flag is left unchanged.
     */
    public void markNotDownloaded(List<EpisodeItem> items, int position) {
        this.items = items;
        items.get(position).setNetCineVarIsDownload(false);
        notifyDataSetChanged();
    }
    public void markDownloaded(List<EpisodeItem> items, int position) {
        this.items = items;
        items.get(position).setNetCineVarIsDownload(true);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DownloadHolder holder, final int position) {
        // The check flag chooses a selected or an unselected background and text colour pair. Both
        // branches set both properties, so a recycled holder keeps no stale look.
        if (items.get(position).getNetCineVarIsCheck()) {
            DownloadHolder.getTitleView(holder).setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            DownloadHolder.getTitleView(holder).setTextColor(context.getResources().getColor(R.color.color_commen));
        } else {
            DownloadHolder.getTitleView(holder).setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            DownloadHolder.getTitleView(holder).setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // There are three icon states. No download flag hides the icon. The download flag plus the
        // complete flag shows the static complete image. The download flag alone shows the
        // in-progress drawable loaded through Glide.
        if (items.get(position).getNetCineVarIsDownload()) {
            DownloadHolder.getDownloadIcon(holder).setVisibility(View.VISIBLE);
            if (items.get(position).getNetCineVarIsnetCineFunCompleteDownload()) {
                DownloadHolder.getDownloadIcon(holder).setImageResource(R.drawable.ic_video_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(DownloadHolder.getDownloadIcon(holder));
            }
        } else {
            DownloadHolder.getDownloadIcon(holder).setVisibility(View.GONE);
        }
        DownloadHolder.getTitleView(holder).setText(items.get(position).getNetCineVarTitle());
        // A fresh listener is attached on each bind and captures that bind's position. Every
        // mutator calls notifyDataSetChanged, so rows rebind and the captured position is
        // refreshed after each change.
        DownloadHolder.getContainer(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, DownloadHolder.getTitleView(holder));
                }
            }
        });
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadHolder(inflater.inflate(R.layout.item_pop_variety_download, parent, false));
    }

    public static class DownloadHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public TextView titleView;
        public ImageView downloadIcon;

        public DownloadHolder(View v) {
            super(v);
            container = v.findViewById(R.id.rl_click);
            titleView = v.findViewById(R.id.tv_name);
            downloadIcon = v.findViewById(R.id.iv_download);
        }

        /**
         * The static getters simply return the holder's public fields.
         */
        public static ImageView getDownloadIcon(DownloadHolder holder) {
            return holder.downloadIcon;
        }

        public static RelativeLayout getContainer(DownloadHolder holder) {
            return holder.container;
        }

        public static TextView getTitleView(DownloadHolder holder) {
            return holder.titleView;
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int itemPosition, TextView cName);
    }
}
