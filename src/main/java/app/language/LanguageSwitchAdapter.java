/*
 * RecyclerView adapter for a language list: each row shows an item's name in the color_42BD56
 * colour when the item's selector flag is set and in the normal colour otherwise. selectItem swaps
 * in a list, marks only the chosen index as selected and rebinds every row. Row clicks go to an
 * optional LanguageSwitchItemListener as the bound position.
 */
package app.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.SelectItem;

public class LanguageSwitchAdapter extends RecyclerView.Adapter<LanguageSwitchAdapter.LanguageSwitchViewHolder> {

    private List<SelectItem> items;
    private Context context;
    private final LayoutInflater inflater;
    private LanguageSwitchItemListener listener;

    public LanguageSwitchItemListener getListener() {
        return listener;
    }

    public void setListener(LanguageSwitchItemListener listener) {
        this.listener = listener;
    }

    public LanguageSwitchAdapter(Context context, List<SelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the adapter's list with the given one and rewrites every item's flag in it. With 3
     * items and positionSelect 1, the flags become false, true, false; a position outside
     * 0..size-1 clears them all.
     */
    public void selectItem(List<SelectItem> selectItems, int positionSelect){
        items = selectItems;
        for(int i = 0;i< selectItems.size();i++){
            if(positionSelect == i){
                selectItems.get(i).setNetCineVarIsSelector(true);
            }else{
                selectItems.get(i).setNetCineVarIsSelector(false);
            }
        }
        // notifyDataSetChanged rebinds every row, since any flag may have flipped.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(LanguageSwitchViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getNetCineVarDetailname());
        if(items.get(position).getNetCineVarIsSelector()){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else{
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_item_text_mormal));
        }
        // A new click listener is set on each bind and reports the position captured at that bind;
        // with no listener set, clicks do nothing.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public LanguageSwitchViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new LanguageSwitchViewHolder(inflater.inflate(R.layout.item_dialog_language_switch, parent, false));
    }

    // While an interface is declared as a public member of a top-level class it is implicitly static
    public interface LanguageSwitchItemListener {
        /**
         * onClick
         */
        void onItemClick(int position);
    }

    /**
     * Inner holder that looks up the row's click area and name view once, when the row is created.
     */
    public class LanguageSwitchViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameText;

        public LanguageSwitchViewHolder(View view) {
            super(view);
            clickLayout = view.findViewById(R.id.rl_click);
            nameText = view.findViewById(R.id.tv_name);
        }
    }
}
