/*
 * Offers six fixed playback speeds from 0.5x to 2.0x as cells, each with its own selected flag
 * that sets its background and text color. A tap on a cell runs selectSpeed, which rewrites every
 * flag and redraws the whole list, and then reports the position and speed to the listener. Speeds
 * are matched with exact float equality, so an initial or requested speed that is not one of the
 * six leaves no cell selected. The holder is an inner class so that its click handler can reach
 * this adapter's items, listener and selectSpeed.
 */
package ve.cli.extra.cachedetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 速度选择适配器
 */
public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder> {

    /**
     * 速度项目类
     */
    public static class SpeedItem {
        /**
         * Matched exactly against the requested speed in the constructor and in selectSpeed.
         */
        public float speed;
        public String label;
        /**
         * Set by the constructor and by selectSpeed; onBindViewHolder only reads it.
         */
        public boolean selected;

        public SpeedItem(float speed, String label, boolean selected) {
            this.speed = speed;
            this.label = label;
            this.selected = selected;
        }
    }

    /**
     * 速度选择列表
     */
    private final List<SpeedItem> items = new ArrayList<>();

    /**
     * 监听
     */
    private OnSpeedChangedListener listener;

    /**
     * 获取监听
     */
    private OnSpeedChangedListener getListener() {
        return listener;
    }

    /**
     * 获取选择列表item
     */
    private List<SpeedItem> getItems() {
        return items;
    }

    /**
     * 速度变化监听接口
     */
    public interface OnSpeedChangedListener {
        void onSpeedChanged(int position, float speed);
    }

    /**
     * The same float literal matches exactly, but a computed value such as 0.7499f would select no
     * cell.
     */
    public SpeedAdapter(float initialSpeed) {
        items.add(new SpeedItem(0.5f, "0.5X", initialSpeed == 0.5f));
        items.add(new SpeedItem(0.75f, "0.75X", initialSpeed == 0.75f));
        items.add(new SpeedItem(1.0f, "1.0X", initialSpeed == 1.0f));
        items.add(new SpeedItem(1.25f, "1.25X", initialSpeed == 1.25f));
        items.add(new SpeedItem(1.5f, "1.5X", initialSpeed == 1.5f));
        items.add(new SpeedItem(2.0f, "2.0X", initialSpeed == 2.0f));
    }

    @NonNull
    @Override
    public SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_vod_speed, parent, false);
        return new SpeedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedViewHolder holder, int position) {
        SpeedItem item = items.get(position);
        holder.speedText.setText(item.label);
        holder.speedText.setBackgroundResource(item.selected ? 
                R.drawable.shape_speed_selected : R.drawable.shape_speed_unselected);
        // ARGB values: opaque black text on the selected background and opaque white text
        // otherwise.
        holder.speedText.setTextColor(item.selected ? 0xFF000000 : 0xFFFFFFFF);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(OnSpeedChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 选择速度
     */
    public void selectSpeed(float speed) {
        // For example, selectSpeed(1.25f) leaves only the fourth item selected, and an unlisted
        // speed clears all six.
        for (SpeedItem item : items) {
            item.selected = (item.speed == speed);
        }
        // The whole list is redrawn because the previously selected row and the new one both
        // change.
        notifyDataSetChanged();
    }

    /**
     * 速度选择 ViewHolder
     */
    public class SpeedViewHolder extends RecyclerView.ViewHolder {
        public TextView speedText;
        public SpeedViewHolder(@NonNull View itemView) {
            super(itemView);
            speedText = itemView.findViewById(R.id.tvSpeed);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is -1 while the holder is detached, and the bounds check skips
                    // such clicks.
                    int pos = getBindingAdapterPosition();
                    if (pos >= 0 && pos < getItems().size()) {
                        SpeedItem item = getItems().get(pos);
                        // The highlight is updated before the listener hears of the change.
                        selectSpeed(item.speed);
                        if (getListener() != null) {
                            getListener().onSpeedChanged(pos, item.speed);
                        }
                    }
                }
            });
        }
    }
}
