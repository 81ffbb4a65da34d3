/*
 * Sells VIP plans: loadItems fetches the price list, tags each product with the shared currency,
 * wraps it in a CommodityViewModel, preselects the first one and publishes the highest discount
 * rate. createOrder takes the product held in selectedItem and asks AppConfigManager.createCharge
 * for a payment order, publishing it through orderResult only when it has both an order id and a
 * pay URL. The creatingOrder flag and loadingEvent bracket that call so only one order request
 * runs at a time. The secondary header action opens the order list.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import command.BindingCommand;
import livedata.SingleLiveEvent;
import ve.cli.api.CineRepository;
import ve.cli.model.PayOrder;
import ve.cli.model.PriceInfo;
import ve.cli.model.VipProduct2;
import app.activities.ChargeOrderListActivity;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppConfigManager;
import ve.cli.util.RetryOnError;
import ve.mod.m12.http.ApiResponse;

import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;
import rx.RxTransformers;

public class VipBuyViewModel extends EditableViewModel<CineRepository> {

    /**
     * Products and their item view models are appended in the same order, so index k refers to the
     * same product in both lists.
     */
    public ObservableArrayList<VipProduct2> vipItems = new ObservableArrayList<>();
    public SingleLiveEvent<VipProduct2> selectedItem = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> discountRate = new SingleLiveEvent<>();
    public SingleLiveEvent<PayOrder> orderResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    /**
     * Set while a charge request is open; both callbacks clear it, so taps are accepted again
     * after success or failure.
     */
    private boolean creatingOrder = false;
    public BindingCommand createOrderCommand = new BindingCommand(this::onCreateOrderCommand);
    public ObservableList<CommodityViewModel> itemViewModels = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(4, R.layout.item_buy_vip_selling);


    public VipBuyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Only this constructor sets the subtitle, puts the header into editing mode and labels the
     * secondary action with the order list text.
     */
    public VipBuyViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
        subtitle.set(AppContext2.get().getResources().getString(R.string.vip_title));
        editing.set(Boolean.valueOf(true));
        editLabel.set(AppContext2.get().getResources().getString(R.string.vip_order_list_btn));
    }

    private void onCreateOrderCommand() {
        createOrder();
    }

    private void createOrder() {
        // Ignores the tap while an order is pending or when no product is selected, for example
        // before the price list has loaded.
        if (creatingOrder) return;
        VipProduct2 selected = selectedItem.getValue();
        if (selected == null) return;

        creatingOrder = true;
        loadingEvent.setValue(true);

        // Sends the plan's VIP days and current price; the callbacks use setValue, which requires
        // them to run on the main thread.
        AppConfigManager.createCharge(selected.getVipDays(), selected.getCurrentPrice(),
                new AppConfigManager.ChargeCallback() {
                    @Override
                    public void onChargeCreated(PayOrder order) {
                        creatingOrder = false;
                        loadingEvent.setValue(false);
                        // An order missing its id or pay URL gets the same failure toast as
                        // onFail.
                        if (order != null && !TextUtil.isNullOrEmpty(order.getNetCineVarOrderId()) &&
                                !TextUtil.isNullOrEmpty(order.getNetCineVarPay_url())) {
                            orderResult.setValue(order);
                        } else {
                            ToastUtils.show(AppContext2.get().getResources().getString(R.string.vip_order_create_fail));
                        }
                    }

                    @Override
                    public void onFail() {
                        creatingOrder = false;
                        loadingEvent.setValue(false);
                        ToastUtils.show(AppContext2.get().getResources().getString(R.string.vip_order_create_fail));
                    }
                });
    }

    @Override
    public void onSecondaryAction() {
        super.onSecondaryAction();
        startActivity(ChargeOrderListActivity.class);
    }

    /**
     * Clears every item's highlight but leaves selectedItem unchanged.
     */
    public void clearSelection() {
        for (int k = 0; k < itemViewModels.size(); k++) {
            itemViewModels.get(k).selectedState.set(false);
        }
    }

    /**
     * Both lists are emptied first because loadItems only appends.
     */
    public void reloadItems() {
        vipItems.clear();
        itemViewModels.clear();
        loadItems(true, true);
    }

    public void loadItems(boolean showLoading, boolean initial) {
        showLoading();
        HashMap map = new HashMap<>();
        ((CineRepository)this.repository).netChineFunChargePrice(map)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applyIoSchedulers)
                .compose(RxTransformers::applyMainSchedulers)
                .subscribe(new SingleObserver<ApiResponse<PriceInfo>> (){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PriceInfo> res) { handleResult(res); }

                    // On error only the loading indicator is hidden; the lists keep their previous
                    // contents.
                    @Override
                    public void onError(Throwable e) { hideLoading(); }

                    void handleResult(ApiResponse<PriceInfo> resp) {
                        hideLoading();
                        if (resp.isOk()) {
                            // A null result or an empty product list ends here after hiding the
                            // loading view, so discountRate is not published.
                            if ((resp.getResult() == null) ||
                             ((resp.getResult()).getNetCineVarItems() == null) ||
                             ((resp.getResult()).getNetCineVarItems().size() <= 0)) return;
                            // Tracks the largest discount rate across products, starting from 0;
                            // for rates 10, 30 and 20 it publishes 30, and if none is above 0 it
                            // publishes 0.
                            int rate = 0;
                            List<VipProduct2> items = (resp.getResult()).getNetCineVarItems();
                            String currency = (resp.getResult()).getNetCineVarCurrency();
                            for (int k = 0; k < items.size(); k++) {
                                VipProduct2 v = items.get(k);
                                v.setCurrency(currency);
                                vipItems.add(v);
                                if (v.getDiscountRate() > rate) {
                                    rate = v.getDiscountRate();
                                }

                                CommodityViewModel civ = new CommodityViewModel(
                                        VipBuyViewModel.this, v);
                                itemViewModels.add(civ);
                                if (k == 0) {
                                    // default set first pay page
                                    setSelectedItem(v);
                                    civ.selectedState.set(true);
                                }
                            }

                            discountRate.setValue(rate);
                        }
                    }

                });
    }

    public void setSelectedItem(VipProduct2 i) {
        selectedItem.setValue(i);
    }
}
