/*
 * Reuses VarietyAdapter2's rows and checked state for the episode popup. It renames the listener
 * and selection setters to the names the popup calls and supplies only the row view. A tap travels
 * from the parent's click callback to OnVarietyClickListener with the row position.
 */
package app.video.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.EpisodeItem;

/**
 * Episode list of VarietySetPopup: VarietyAdapter2's rows and selection in the portrait row layout,
 * under the names the popup calls.
 */
public class VarietyAdapter extends VarietyAdapter2 {
    private final Context context;

    public VarietyAdapter(Context context, List<EpisodeItem> list, String title) {
        super(context, list, title);
        this.context = context;
    }

    public interface OnVarietyClickListener {
        void onVarietyClick(int position);
    }

    public void setOnVarietyClickListener(OnVarietyClickListener listener) {
        // A method reference on a null listener throws at once, so a null argument fails here
        // rather than at tap time.
        setClickListener(listener::onVarietyClick);
    }

    public void setCheckedIndex(List<EpisodeItem> list, int position) {
        setCheckedPosition(list, position);
    }

    @Override
    public VarietyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it; the RecyclerView attaches it itself.
        return new VarietyHolder(LayoutInflater.from(context).inflate(R.layout.item_pop_variety, parent, false));
    }
}
