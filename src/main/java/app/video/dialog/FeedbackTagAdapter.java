/*
 * A RecyclerView adapter for a single-choice list of feedback tags, each row showing a title and a
 * selected or unselected icon. selectItem stores the given list, checks one item and clears the
 * rest, then rebinds everything with notifyDataSetChanged. Row taps report only the position. The
 * listener decides whether to call selectItem, so a tap changes nothing on its own.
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

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.CheckItem;

public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.FeedbackTagHolder> {

    private Context context;
    private final LayoutInflater inflater;
    private OnTagClickListener listener;
    private List<CheckItem> items;

    public FeedbackTagAdapter(Context context, List<CheckItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public OnTagClickListener getItemClickListener() {
        return listener;
    }

    public void setItemClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With four tags and position 1, only tag 1 ends up checked. A position outside 0..size-1
     * leaves every tag unchecked.
     */
    public void selectItem(List<CheckItem> items, int position) {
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

    @Override
    public void onBindViewHolder(final FeedbackTagHolder holder, final int position) {
        // Both branches set an image, so a recycled row never keeps the previous row's selection
        // icon.
        if (items.get(position).getNetCineVarIsCheck()) {
            FeedbackTagHolder.getSelectIcon(holder).setImageResource(R.drawable.ic_mine_history_selector);
        } else {
            FeedbackTagHolder.getSelectIcon(holder).setImageResource(R.drawable.ic_mine_history_unselector);
        }
        FeedbackTagHolder.getTitleView(holder).setText(items.get(position).getNetCineVarTitle());
        // The position is captured at bind time and stays valid because selectItem rebinds all
        // rows.
        FeedbackTagHolder.getContainer(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(position);
                }
            }
        });
    }

    @Override
    public FeedbackTagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FeedbackTagHolder(inflater.inflate(R.layout.item_video_vertal_feedback_tag, parent, false));
    }

    public static class FeedbackTagHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView titleView;
        public ImageView selectIcon;

        public FeedbackTagHolder(View v) {
            super(v);
            container = v.findViewById(R.id.ll_click);
            titleView = v.findViewById(R.id.tv_title);
            selectIcon = v.findViewById(R.id.iv_select);
        }

        public static ImageView getSelectIcon(FeedbackTagHolder holder) {
            return holder.selectIcon;
        }

        public static LinearLayout getContainer(FeedbackTagHolder holder) {
            return holder.container;
        }

        public static TextView getTitleView(FeedbackTagHolder holder) {
            return holder.titleView;
        }
    }

    public interface OnTagClickListener {
        public void onTagClick(int itemPosition);
    }
}
