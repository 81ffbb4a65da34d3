package ve.cli.viewmodel;

import androidx.annotation.NonNull;

import ve.cli.model.PurchaseOrder;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One purchase order row. */
public class OrderItemViewModel extends BaseCollectionViewModel<OrderListViewModel2> {
    public PurchaseOrder order;

    public OrderItemViewModel(@NonNull OrderListViewModel2 viewModel, PurchaseOrder order) {
        super(viewModel);
        this.order = order;
    }
}
