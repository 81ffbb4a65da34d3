/*
 * Binds a list of Choice items to rows of the item_pop_set_speed layout and forwards row taps to
 * an OnItemClickListener as positions. The selected item is drawn green and the others white. A
 * caller usually answers a tap with updateSelection, which swaps in the list, marks one index as
 * selected and rebinds every row.
 */
package app.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.Choice;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.ItemViewHolder> {
    private List<Choice> items;
    private final LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;

    public NumberAdapter(Context context, List<Choice> items) {
        this.context = context;
        // Keeps the caller's list reference, so changes the caller makes to that list appear on
        // the next bind.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void updateSelection(List<Choice> items, int selected) {
        this.items = items;
        // Only the item at selected is marked; an index outside the list, such as -1, clears every
        // mark.
        for (int i = 0; i < items.size(); i++) {
            if (selected == i) {
                items.get(i).setNetCineVarIsSelector(true);
            } else {
                items.get(i).setNetCineVarIsSelector(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // 取出数据
        holder.nameView.setText(items.get(position).getNetCineVarName());

        if (items.get(position).getNetCineVarIsSelector()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position was captured when the row was bound; the notifyDataSetChanged
                    // in updateSelection rebinds all rows, which refreshes it.
                    listener.onItemClick(position);
                }
            }
        });

    }

    // 创建 ViewHolder
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_pop_set_speed, parent, false));
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickView;
        public TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            clickView = (RelativeLayout) itemView.findViewById(R.id.rl_click);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
