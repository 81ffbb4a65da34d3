/*
 * Pages through charge orders fetched by AppConfigManager.requestChargeList and shows them as
 * ChargeOrderViewModel rows in one fixed layout. loadOrders either restarts at page 1 or continues
 * from pageIndex, and a single isLoading flag stops requests from overlapping. Events tell the
 * view to hide its loading indicator, end the refresh and stop loading more. emptyVisible follows
 * whether the list has any rows.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.pritafen.carparking.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import livedata.SingleLiveEvent;

import ve.cli.model.PayRecord;
import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppConfigManager;

import app.text.AppContext2;

/**
 * 订单列表ViewModel
 */
public class OrderListViewModel extends EditableViewModel<CineRepository> {

    public ObservableArrayList<ChargeOrderViewModel> orderList = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(4, R.layout.item_charge_order);
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public SingleLiveEvent<Void> hideLoadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshDoneEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreEvent = new SingleLiveEvent<>();

    /**
     * Next page to request. It starts at 1 and advances only after a page that returned records.
     */
    private int pageIndex = 1;
    private boolean isLoading = false;
    private static final int PAGE_SIZE = 20;

    public OrderListViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);

        subtitle.set(AppContext2.getContext().getResources().getString(R.string.vip_order_list_btn));
    }

    public void loadOrders(boolean isRefresh) {
        // A call made while a request is pending is dropped, not queued, so a refresh started
        // during a load-more does nothing.
        if (isLoading) {
            return;
        }
        final int requestPage = isRefresh ? 1 : pageIndex;
        isLoading = true;
        AppConfigManager.requestChargeList(requestPage, PAGE_SIZE, new AppConfigManager.ChargeListCallback() {
            @Override
            public void onSuccess(List list) {
                isLoading = false;
                hideLoadingEvent.call();
                refreshDoneEvent.call();
                // Clearing in the callback keeps the old rows on screen until new data arrives.
                // pageIndex is reset to 1 and then bumped below; for example, a refresh returning
                // 20 records leaves pageIndex at 2, the next loadOrders(false) asks for page 2,
                // and if that returns 7 records (fewer than PAGE_SIZE) noMoreEvent fires.
                if (isRefresh) {
                    orderList.clear();
                    pageIndex = 1;
                }
                if (list != null && list.size() > 0) {
                    // The raw list is cast, so every element is assumed to be a PayRecord.
                    for (PayRecord record : (List<PayRecord>) list) {
                        orderList.add(new ChargeOrderViewModel(OrderListViewModel.this, record));
                    }
                    pageIndex++;
                    if (list.size() < PAGE_SIZE) {
                        noMoreEvent.call();
                    }
                } else {
                    noMoreEvent.call();
                }
                emptyVisible.set(orderList.size() == 0);
            }

            @Override
            public void onFail() {
                // A failure leaves pageIndex unchanged, so the next load-more asks for the same
                // page again.
                isLoading = false;
                hideLoadingEvent.call();
                refreshDoneEvent.call();
                emptyVisible.set(orderList.size() == 0);
            }
        });
    }
}
