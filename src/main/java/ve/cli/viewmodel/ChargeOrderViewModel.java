package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import ve.cli.model.PayRecord;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One recharge record row: c order id, d amount, e time, f status text, g status colour. */
public class ChargeOrderViewModel extends BaseCollectionViewModel<OrderListViewModel> {
    public ObservableField<String> c = new ObservableField<>();
    public ObservableField<String> d = new ObservableField<>();
    public ObservableField<String> e = new ObservableField<>();
    public ObservableField<String> f = new ObservableField<>();
    public ObservableField<Integer> g = new ObservableField<>();

    public ChargeOrderViewModel(@NonNull OrderListViewModel viewModel, PayRecord record) {
        super(viewModel);
        c.set(record.getOrderId());
        d.set(record.getAmount());
        e.set(record.getCreateTime());
        f.set(record.getMsg());
        g.set(ContextCompat.getColor(AppContext2.getContext(), record.isPaid() ? R.color.color_42BD56 : R.color.color_999999));
    }
}
