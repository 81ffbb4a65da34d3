/*
 * Binds episode entries to a grid of selectable episode buttons for a download picker. Each row's
 * look comes from two flags on its entry: the checked flag picks the highlighted background, and
 * the download flag shows a badge that is either a completed icon or an in-progress image.
 * setCheckedIndex, setDownloaded and setNotDownloaded replace the held list, change flags in that
 * list and redraw every row. Taps go out through OnNumClickListener with the row's position and
 * its text view.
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

import app.text.TextUtil;

import ve.cli.model.EpisodeItem;

public class DownloadNumAdapter extends RecyclerView.Adapter<DownloadNumAdapter.NumViewHolder>{


    private final LayoutInflater inflater;
    private Context context;
    private List<EpisodeItem> items;
    private OnNumClickListener listener;

    public OnNumClickListener getListener() {
        return listener;
    }

    public void setListener(OnNumClickListener listener) {
        this.listener = listener;
    }

    public DownloadNumAdapter(Context context, List<EpisodeItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Exactly one entry ends up checked when checkedIndex is within 0..size-1; an index outside
     * that range, such as -1, clears every entry.
     */
    public void setCheckedIndex(List<EpisodeItem> items,int checkedIndex){
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            if(checkedIndex == i){
                items.get(i).setNetCineVarIsCheck(true);
            }else{
                items.get(i).setNetCineVarIsCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setNotDownloaded(List<EpisodeItem> items,int position){
        this.items = items;
        // position must be a valid index into the passed list, or get throws
        // IndexOutOfBoundsException before anything is redrawn.
        items.get(position).setNetCineVarIsDownload(false);
        notifyDataSetChanged();
    }

    public void setDownloaded(List<EpisodeItem> items,int position){
        this.items = items;
        items.get(position).setNetCineVarIsDownload(true);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final DownloadNumAdapter.NumViewHolder holder, int position) {
        if(items.get(position).getNetCineVarIsCheck()){
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_commen));
        }else {
            // An unchecked entry with no video path gets black text and one with a path gets grey,
            // so the two kinds look different.
            if(TextUtil.isNullOrEmpty(items.get(position).getNetCineVarVod_path()))
                holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
            else
                holder.nameText.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.nameText.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
        }

        if (items.get(position).getNetCineVarIsDownload()){
            holder.downloadIcon.setVisibility(View.VISIBLE);
            // A finished download shows a fixed icon; an unfinished one loads the in-progress
            // drawable through Glide instead of setting it directly.
            if(items.get(position).getNetCineVarIsnetCineFunCompleteDownload()){
                holder.downloadIcon.setImageResource(R.drawable.ic_video_download_complete);
            }else{
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.downloadIcon);
            }
        }else{
            holder.downloadIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(items.get(position).getNetCineVarTitle());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // taps. The reported position is the one this row was last bound with, and every
                // data change in this adapter rebinds all rows.
                if(getListener() != null)
                    getListener().onItemClick(position,holder.nameText);
            }
        });
    }

    @Override
    public DownloadNumAdapter.NumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadNumAdapter.NumViewHolder(inflater.inflate(R.layout.item_pop_tv_set_num_download, parent, false));
    }

    public class NumViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView nameText;
        public ImageView downloadIcon;

        public NumViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.rl_click);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            downloadIcon = (ImageView) view.findViewById(R.id.iv_download);
        }
    }

    public interface OnNumClickListener{
        public void onItemClick(int position, TextView curTV);
    }
}
