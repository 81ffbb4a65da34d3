/*
 * Runs the VIP purchase screen. It shows products in a two-column grid and mirrors the view
 * model's selected item, top discount rate, loading flag and order result into the layout. When an
 * order with a payment URL arrives, it opens PayWebViewActivity and marks a payment as pending, so
 * returning to this screen refreshes user info once. Any PaymentEvent from the event bus triggers
 * a VIP status refresh, and a true result toasts and closes the screen.
 */
package app.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityBuyVipBinding;

import app.ui.decor.GridSpacingDecoration;

import ve.cli.util.ScreenUtils;
import bus.EventBus;

import pe.PaymentEvent;

import ve.cli.viewmodel.VipBuyViewModel;
import ve.cli.model.PayOrder;
import ve.cli.model.VipProduct2;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.tc.web.PayWebViewActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;

import app.text.ActivityHelper;
import app.text.AppContext2;
import app.text.TextUtil;
import app.text.ToastUtils;

public class BuyVipActivity extends BaseActivity<ActivityBuyVipBinding, VipBuyViewModel> {

    private StrikePriceAdapter adapter;
    /**
     * Set only when the payment page is launched and cleared in onResume, so the user-info refresh
     * happens once per launched payment.
     */
    private boolean paymentPending = false;

    private void showCommodity(VipProduct2 commodity) {
        if (commodity != null) {
            binding.tvVipCommodity.setText(commodity.getCommodity());
            // Currency and price are joined by one space, so "USD" and 9.99 show as "USD 9.99".
            binding.tvVipCommodityPrice.setText(commodity.getCurrency() + " " + commodity.getCurrentPrice());
            // The rate gets a percent sign before formatting and the result is wrapped in
            // full-width parentheses, so a rate of 20 passes "20%" into vip_discount_s.
            binding.tvVipDiscountRate.setText("（" +
                    AppContext2.getInstance().getResources().getString(
                            R.string.vip_discount_s,
                            commodity.getDiscountRate() + "%") + "）");

        }
    }

    private void showMaxDiscountRate(Integer discountRate) {
        binding.tvVipMaxDiscountRate.setText(discountRate + "%");
    }

    private void handleLoading(Boolean loadStatus){
        // A null flag counts as not loading and hides the indicator.
        if (loadStatus != null && loadStatus) {
            showLoading("");
        } else {
            hideLoading();
        }
    }

    private void launchPayment(PayOrder payOrder) {
        // Orders with no payment URL are ignored and leave paymentPending unchanged.
        if (payOrder != null &&
                !TextUtil.isNullOrEmpty(payOrder.getNetCineVarPay_url())) {
            paymentPending = true;
            Intent intent = new Intent(this, PayWebViewActivity.class);
            intent.putExtra("pay_url", payOrder.getNetCineVarPay_url());
            intent.putExtra("order_id", payOrder.getNetCineVarOrderId());
            startActivity(intent);
        }
    }

    private void onPaySuccess(boolean order) {
        if (order) {
            // The refresh callback can arrive after the screen has closed; this check skips the
            // toast and finish() in that case.
            if (!BuyVipActivity.this.isFinishing() &&
                    !BuyVipActivity.this.isDestroyed()) {
                ToastUtils.show(R.string.vip_pay_success);
                finish();
            }
        }
    }

    private void onPaymentEvent(PaymentEvent paymentEvent) throws Exception {
        // The event's contents are not read; any PaymentEvent starts the refresh, and onPaySuccess
        // decides the outcome.
        AppConfigManager.refreshVipStatus(this::onPaySuccess);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_vip;
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void observeViewModel() {
        super.observeViewModel();

        viewModel.selectedItem.observe(this, this::showCommodity);
        viewModel.discountRate.observe(this, this::showMaxDiscountRate);
        viewModel.loadingEvent.observe(this, this::handleLoading);
        viewModel.orderResult.observe(this, this::launchPayment);

        // The subscription goes to addDisposable instead of being held in a field here.
        addDisposable(
                EventBus.getDefault().toObservable(PaymentEvent.class).subscribe(this::onPaymentEvent)
        );
    }


    @Override
    public void initView() {
        super.initView();
        binding.rvList.setPadding(0, 0, 0, 0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        adapter = new StrikePriceAdapter<>(this, this);
        binding.rvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // 添加网格分隔线（间距8dp）
        binding.rvList.addItemDecoration(
                new GridSpacingDecoration(2, ScreenUtils.dpToPx(this, 8.0F), true));
        // Called last, after the layout manager, adapter and spacing are attached to the list.
        viewModel.reloadItems();
    }


    @Override
    public VipBuyViewModel createViewModel() {
        return new VipBuyViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        // Reports the view with the user id as a string and the class's toString() as the page
        // name.
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()),
                BuyVipActivity.class.toString(), "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag first means later resumes without a new payment skip the refresh.
        if (paymentPending){
            paymentPending = false;
            AppConfigManager.refreshUserInfo();
        }
    }
}
