/*
 * Shows episode items as rows with a label and a download-status icon, and passes row taps to an
 * optional listener. setCheckedPosition, clearDownload and markDownloaded each replace the held
 * list, change flags on its items and trigger a full rebind. onBindViewHolder then reads the
 * download flags to pick the icon shown on each row.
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

public class DownloadAdapter2 extends RecyclerView.Adapter<DownloadAdapter2.DownloadHolder> {
    private final LayoutInflater inflater;
    private Context context;
    private List<EpisodeItem> list;
    private DownloadClickListener clickListener;
    /**
     * Text put before every title, joined to it with one space.
     */
    private String prefixTxt;

    public DownloadAdapter2(Context context, List<EpisodeItem> list, String prefixTxt) {
        this.context = context;
        this.list = list;
        this.prefixTxt = prefixTxt;
        this.inflater = LayoutInflater.from(context);
    }

    // 获取点击事件的接口
    public interface DownloadClickListener {
        /**
         * Receives the bound row position and that row's label view, so the caller can read or
         * change the shown text.
         */
        void onItemClick(int position, TextView nameView);
    }

    // 获取点击事件的接口
    public DownloadClickListener getClickListener() {
        return clickListener;
    }

    // 设置点击事件的监听器
    public void setClickListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list, then sets the check flag true on the item at position and false on all
     * others. A position outside 0..size-1 clears every flag. Example: position 2 in five items
     * leaves only index 2 checked.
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

    /**
     * Replaces the list and clears the download flag on one item. The position must index the new
     * list, or get throws IndexOutOfBoundsException. The full refresh then hides that row's icon.
     */
    public void clearDownload(List<EpisodeItem> list, int position) {
        this.list = list;
        list.get(position).setNetCineVarIsDownload(false);
        notifyDataSetChanged();
    }

    /**
     * Counterpart of clearDownload: it sets the flag, so the next bind shows the icon in its
     * in-progress or complete form.
     */
    public void markDownloaded(List<EpisodeItem> episodeItems, int position) {
        this.list = episodeItems;
        episodeItems.get(position).setNetCineVarIsDownload(true);
        notifyDataSetChanged();
    }

    @Override
    public DownloadHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pop_video_download, parent, false);
        return new DownloadHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DownloadHolder holder, final int position) {
        // The icon appears only when the item is flagged for download. The complete flag then
        // picks the static finished image; otherwise Glide loads the in-progress drawable.
        if (list.get(position).getNetCineVarIsDownload()) {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            if (list.get(position).getNetCineVarIsnetCineFunCompleteDownload()) {
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        } else {
            // GONE rather than INVISIBLE lets the row drop the icon's space. It must be set on
            // every bind because a recycled holder keeps its last visibility.
            holder.downloadIcon.setVisibility(View.GONE);
        }

        // Example: prefix "EP" and title "12" give "EP 12".
        holder.nameView.setText(prefixTxt + " " + list.get(position).getNetCineVarTitle());


        // 点击事件
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here is the one from this bind. Taps are ignored while no
                // listener is set.
                if (clickListener != null) clickListener.onItemClick(position, holder.nameView);
            }
        });
    }

    public class DownloadHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public TextView nameView;
        public ImageView downloadIcon;

        public DownloadHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }
}
