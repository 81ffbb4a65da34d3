/*
 * Shows a row of selectable filter labels in a RecyclerView. updateFilters supplies the list and
 * redraws every row, and onBindViewHolder sets each label's text, its look from the item's
 * selected flag, and a click handler. Clicks go to an optional OnFilterClickListener along with
 * the whole list and the tapped position, so the listener decides how the selection changes.
 */
package ve.cli.ranking.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.SelectorItem;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    private final LayoutInflater inflater;
    private Context context;
    private List<SelectorItem> filters;
    private OnFilterClickListener listener;

    public FilterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public OnFilterClickListener getListener() {
        return listener;
    }

    public void setListener(OnFilterClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    /**
     * Keeps the caller's list by reference and redraws all rows, so the items' selected flags
     * decide each row's look on the next bind.
     */
    public void updateFilters(List<SelectorItem> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(FilterViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.nameView.setText(filters.get(position).getNetCineVarName());

        // Both branches set the text color and the background because a recycled view keeps the
        // previous row's look.
        if (filters.get(position).getNetCineVarIsSelector()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_text_light_5));
            holder.nameView.setBackgroundResource(R.drawable.bg_channel_filter_type_selector);
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.nameView.setBackgroundResource(R.drawable.bg_channel_filter_type_normal);
        }
        // The listener is read when the click happens, so one set after binding still receives
        // clicks; position is the value captured at bind time.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFilterSelected(filters, position);
                }
            }
        });

    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(inflater.inflate(R.layout.item_topic_filter_common, parent, false));
    }

    public interface OnFilterClickListener {
        void onFilterSelected(List<SelectorItem> list, int position);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
