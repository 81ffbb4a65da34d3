/*
 * RecyclerView binding adapter that draws a strikethrough over each item's original-price text
 * after the normal data binding runs. Item binding is cast to T and routed through bindItemData,
 * which delegates to the base adapter. After the base bind, onBindViewHolder looks up
 * tv_original_price in the item view and sets its current text again as a span-decorated string.
 * Log calls mark each step.
 */
package app.activities;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import ve.cli.viewmodel.CommodityViewModel;

import log.Logger2;

public class StrikePriceAdapter<T extends CommodityViewModel> extends BindingRecyclerViewAdapter<Object> {
    /**
     * Points at the price view of the most recently bound item; each bind overwrites it.
     */
    TextView priceView;
    private Context context;
    private Activity activity;
    boolean strikeEnabled = true;

    public StrikePriceAdapter(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
    }


    /**
     * The unchecked cast to T is not checked at runtime here, so items that are not
     * CommodityViewModel instances still go through bindItemData.
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int viewModel, int viewModelId, int variable, Object value) {
        bindItemData(binding, viewModel, viewModelId, variable, (T) value);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Logger2.log("onBindViewHolder4", "onBindViewHolderonBindViewHolder");
    }

    /**
     * Calls super first so the binding has already written the price text. The span is then laid
     * over that text; doing it earlier would let the binding replace the struck text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        Logger2.log("onBindViewHolder", "onBindViewHolderonBindViewHolder");
        Logger2.log("onBindViewHolder1", "onBindViewHolderonBindViewHolder");
        // Item layouts without this view are skipped. For example, text "99" gets a span over
        // indices 0 to 2, and empty text gets an empty span.
        priceView = holder.itemView.findViewById(R.id.tv_original_price);
        if (priceView != null) {
            Logger2.log("onBindViewHolder2", "onBindViewHolderonBindViewHolder");
            String text = priceView.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceView.setText(spannableString);
        }
    }

    /**
     * Performs the base adapter's variable binding for one item and logs after it.
     */
    public void bindItemData(ViewDataBinding binding, int viewModel, int viewModelId, int variable, T viewHolder) {
        super.onBindBinding(binding, viewModel, viewModelId, variable, viewHolder);
        Logger2.log("onBindViewHolder5", "onBindViewHolderonBindViewHolder");
    }

}
