/*
 * Lists speed options by name, highlights the selected one, and passes row taps to an optional
 * listener. setSelectedPosition swaps in a list, marks only the chosen option as selected and
 * rebinds all rows. onBindViewHolder then colors each name from that flag.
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

import ve.cli.model.Option;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedHolder> {
    private final LayoutInflater inflater;
    private Context context;
    private List<Option> list;
    private SpeedClickListener clickListener;

    public SpeedAdapter(Context context, List<Option> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    // 获取点击事件的接口
    public interface SpeedClickListener {
        /**
         * Gets the bound row position; the caller maps it back to an option in the list it passed.
         */
        void onItemClick(int position);
    }

    // 获取点击事件的接口
    public SpeedClickListener getClickListener() {
        return clickListener;
    }

    // 设置点击事件的监听器
    public void setClickListener(SpeedClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list, sets the selected flag on the item at position and clears it on the rest.
     * A position outside the list leaves none selected. Example: position 1 in three options
     * selects only the second.
     */
    public void setSelectedPosition(List<Option> list, int position) {
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setNetCineVarIsSelector(true);
            } else {
                list.get(i).setNetCineVarIsSelector(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public SpeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pop_set_speed, parent, false);
        return new SpeedHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SpeedHolder holder, final int position) {
        holder.nameView.setText(list.get(position).getNetCineVarDetailname());
        // Both branches set a color because a recycled holder keeps the color of the row it showed
        // before.
        if (list.get(position).getNetCineVarIsSelector()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        }
        // 点击事件
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps report the position from this bind and are dropped while no listener is
                // set.
                if (clickListener != null) clickListener.onItemClick(position);
            }
        });
    }

    public class SpeedHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public TextView nameView;

        public SpeedHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
