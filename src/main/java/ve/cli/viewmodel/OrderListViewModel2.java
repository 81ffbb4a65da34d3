/*
 * Loads the user's purchase orders and shows them as a bound list, wrapping each order in an
 * OrderItemViewModel. Exactly one of isEmpty or isError is set on each successful ok or failed
 * load, which lets the layout switch between the list, an empty state and an error state. The
 * retry command simply runs loadOrderList again.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import ve.cli.model.PurchaseOrder;
import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.RetryOnError;
import ve.mod.m12.http.ApiResponse;

import app.text.AppContext2;
import rx.RxTransformers;

public class OrderListViewModel2 extends EditableViewModel<CineRepository> {

    /**
     * Set to true only by onError and cleared on every ok response.
     */
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public ObservableArrayList<OrderItemViewModel> orderItems = new ObservableArrayList<>();
    /**
     * Binds each item to the item_order_list layout through binding variable id 4.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding adapter = me.tatarka.bindingcollectionadapter2.ItemBinding.of(4, R.layout.item_order_list);
    public command.BindingCommand retryCommand;

    public OrderListViewModel2(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        // Retry reruns the full load, including showing the loading indicator.
        retryCommand = new command.BindingCommand(this::reloadOrders);
        subtitle.set(AppContext2.getInstance().getResources().getString(R.string.str_order_list));
    }

    private void reloadOrders() {
        loadOrderList();
    }

    /**
     * Each order is appended after any items already in the list, and nothing is cleared here, so
     * the items are added in the order the list gives them.
     */
    public void addOrders(List<PurchaseOrder> orders) {
        for (int i=0; i<orders.size(); i++) {
            OrderItemViewModel m = new OrderItemViewModel(this, orders.get(i));
            orderItems.add(m);
        }
    }

    public void loadOrderList() {
        showLoading();
        self.getOrderList().retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyErrorHandling)
                .subscribe(new SingleObserver<ApiResponse<List<PurchaseOrder>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<PurchaseOrder>> response) {
                        // Loading is hidden first, so it ends on every success response, including
                        // responses that are not ok.
                        hideLoading();
                        // When the response is not ok, neither flag is touched and they keep their
                        // previous values.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                // A null result and an empty list both end in the empty state; for
                                // example, a result of three orders adds three items and clears
                                // both flags.
                                if (response.getResult() != null && response.getResult().size() > 0) {
                                    isEmpty.set(false);
                                    isError.set(false);
                                    addOrders(response.getResult());
                                } else {
                                    isEmpty.set(true);
                                    isError.set(false);
                                }
                            } else {
                                isEmpty.set(true);
                                isError.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // Clearing isEmpty here means the empty state and the error state are
                        // never both shown after a failure.
                        isEmpty.set(false);
                        isError.set(true);
                    }
                });
    }


}
