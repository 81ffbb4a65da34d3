/*
 * Renders the presenter's flat list, where null entries mark ad slots between videos.
 * getItemViewType maps null to -1 and everything else to 1. onCreateViewHolder inflates an
 * AdViewHolder or a VideoViewHolder for those types. onBindViewHolder passes the listener, item
 * and position to either holder through their shared TriConsumer accept. setItems keeps the
 * caller's list reference, so the caller must notify after changing it.
 */
package ve.cli.tc.actioncallback;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import app.util.ListUtil;
import app.util.TriConsumer;

import ve.cli.model.VideoInfo;

public class VideoMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoInfo> items;
    private ActionCallbacks.ResultListener listener;

    public void setItems(List<VideoInfo> items) {
        this.items = items;
    }

    public void setListener(ActionCallbacks.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so getItemViewType is never asked for a position when
        // there are no items.
        if (ListUtil.isEmpty(items)) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The presenter adds a null entry where an ad belongs, so null selects the ad layout.
        if (items.get(position) == null) {
            return -1;
        } else {
            return 1;
        }
    }

    public VideoMoreAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TriConsumer) {
            // Both holder types implement TriConsumer. For ad rows the item passed is null, and
            // AdViewHolder ignores it.
            TriConsumer<ActionCallbacks.ResultListener, VideoInfo, Integer> binder = (TriConsumer<ActionCallbacks.ResultListener, VideoInfo, Integer>) holder;
            binder.accept(this.listener, items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_more_ads, parent, false));
        } else {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_more_list, parent, false));
        }
    }
}
