/*
 * Maps one PayRecord into the display fields of a recharge-record row. Order id, amount, time and
 * message are copied as given, and the colour is picked from whether the record is paid.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import ve.cli.model.PayRecord;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One recharge record row: order id, amount, time, status text and status colour. */
public class ChargeOrderViewModel extends BaseCollectionViewModel<OrderListViewModel> {
    public ObservableField<String> orderId = new ObservableField<>();
    public ObservableField<String> amount = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<Integer> statusColor = new ObservableField<>();

    public ChargeOrderViewModel(@NonNull OrderListViewModel viewModel, PayRecord record) {
        super(viewModel);
        orderId.set(record.getOrderId());
        amount.set(record.getAmount());
        createTime.set(record.getCreateTime());
        statusText.set(record.getMsg());
        // The colour is resolved through the application context rather than the owning view
        // model. Paid records get the green resource and every other record the grey one.
        statusColor.set(ContextCompat.getColor(AppContext2.getContext(), record.isPaid() ? R.color.color_42BD56 : R.color.color_999999));
    }
}
