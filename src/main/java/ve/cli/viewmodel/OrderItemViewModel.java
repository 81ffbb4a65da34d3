/*
 * Turns one PurchaseOrder into a list row and resolves the status text once, at construction, so
 * later changes to the order don't update it.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import ve.cli.model.PurchaseOrder;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One purchase order row. */
public class OrderItemViewModel extends BaseCollectionViewModel<OrderListViewModel2> {
    public PurchaseOrder order;
    /** pay_status as text: "1" paid, any other value awaiting payment. */
    public String statusText;

    public OrderItemViewModel(@NonNull OrderListViewModel2 viewModel, PurchaseOrder order) {
        super(viewModel);
        this.order = order;
        // Calling "1".equals keeps a null pay_status from throwing, and null reads as unpaid.
        statusText = AppContext2.getContext().getString("1".equals(order.getNetCineVarPay_status()) ? R.string.text_order_paid : R.string.text_order_unpaid);
    }
}
