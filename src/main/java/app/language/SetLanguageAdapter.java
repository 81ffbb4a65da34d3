/*
 * RecyclerView adapter for the language settings list: each row shows an item's name plus an icon.
 * Selected items get the color_42BD56 text colour and the selected icon, and other items get the
 * normal colour and the normal icon. selectItem swaps in a list, marks only the chosen index as
 * selected and rebinds every row. Row clicks go to an optional SetLanguageItemListener as the
 * bound position.
 */
package app.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.SelectItem;

public class SetLanguageAdapter extends RecyclerView.Adapter<SetLanguageAdapter.SetLanguageViewHolder> {

    private List<SelectItem> items;
    private Context context;
    private final LayoutInflater inflater;
    private SetLanguageItemListener listener;

    public SetLanguageItemListener getListener() {
        return listener;
    }

    public void setListener(SetLanguageItemListener listener) {
        this.listener = listener;
    }

    public SetLanguageAdapter(Context context, List<SelectItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the adapter's list with the given one and rewrites every item's flag in it. With 4
     * items and positionSelect 0, only the first becomes true; a position outside 0..size-1 clears
     * them all.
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
        // notifyDataSetChanged rebinds every row, so both the colour and the icon follow the new
        // flags.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SetLanguageViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.nameText.setText(items.get(position).getNetCineVarDetailname());
        if(items.get(position).getNetCineVarIsSelector()){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
            // Both text colour and icon are set in each branch, so a recycled row never keeps the
            // previous item's look.
            holder.selectIcon.setImageResource(R.drawable.ic_set_language_selected);
        }else{
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_item_text_mormal));
            holder.selectIcon.setImageResource(R.drawable.ic_set_language_selected_normal);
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
    public SetLanguageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new SetLanguageViewHolder(inflater.inflate(R.layout.item_dialog_set_language, parent, false));
    }

    // While an interface is declared as a public member of a top-level class it is implicitly static
    public interface SetLanguageItemListener {
        /**
         * onClick
         */
        void onItemClick(int position);
    }

    /**
     * Inner holder that looks up the click area, name view and selection icon once, when the row
     * is created.
     */
    public class SetLanguageViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameText;
        public ImageView selectIcon;

        public SetLanguageViewHolder(View view) {
            super(view);
            clickLayout = view.findViewById(R.id.rl_click);
            nameText = view.findViewById(R.id.tv_name);
            selectIcon = view.findViewById(R.id.iv_select);
        }
    }
}
