/*
 * Feeds the collection grid: it keeps the item list and listener the activity passes in, counts
 * items, inflates a CollectionViewHolder per cell and hands each holder the listener, its item and
 * its position.
 */
package ve.cli.tc.utf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import app.util.ListUtil;
import app.util.TriConsumer;

import ve.cli.model.VodItem2;
import ve.cli.tc.pagecallback.PageCallbacks;

/**
 * 收藏
 */
public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VodItem2> items;
    private PageCallbacks.ViewListener listener;
    /**
     * Equals the -1 that refreshItems treats as redraw-everything.
     */
    public static final int NO_SELECTION = -1;

    public void setItems(List<VodItem2> items) {
        this.items = items;
    }

    public void setListener(PageCallbacks.ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero cells while ListUtil.isEmpty reports the list empty, as before the first page
        // loads.
        if (ListUtil.isEmpty(items)) return 0;
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Only holders implementing TriConsumer are bound; CollectionViewHolder does.
        if (holder instanceof TriConsumer) {
            ((TriConsumer) holder).accept(listener, this.items.get(i), i);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false));
    }

}
