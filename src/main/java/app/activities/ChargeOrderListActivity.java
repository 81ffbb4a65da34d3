/*
 * Shows the charge orders in a pull-to-refresh list driven by an OrderListViewModel. initView sets
 * pull-down to call loadOrders(true) and pull-up to call loadOrders(false), then shows a loading
 * indicator and starts the first load. observeViewModel binds the view model's three events to
 * handlers that hide the indicator and end the matching refresh-layout state. The view model is
 * built in createViewModel from the application context and the shared browser repository.
 */
package app.activities;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityChargeOrderListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.text.ActivityHelper;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.viewmodel.OrderListViewModel;
import app.widget.HeaderView;
import ve.mod.base.app.AppContext;

public class  ChargeOrderListActivity extends BaseActivity<ActivityChargeOrderListBinding, OrderListViewModel> {

    /**
     * Bound to hideLoadingEvent; ends the pull-down header state so the list can be pulled again.
     */
    private void onRefreshComplete(Void unused){
        hideLoading();
        binding.refreshLayout.finishRefresh();
    }
    /**
     * Bound to refreshDoneEvent; ends only the footer's load-more state.
     */
    private void onLoadMoreComplete(Void unused){
        hideLoading();
        binding.refreshLayout.finishLoadMore();
    }
    /**
     * Bound to noMoreEvent; marks the footer as having no more data, so the layout stops offering
     * load-more.
     */
    private void onLoadError(Void unused){
        hideLoading();
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getLayoutId( Bundle bundle) {
        return R.layout.activity_charge_order_list;
    }
    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        // Each event ends a different refresh-layout state, so this pairing decides which
        // animation stops when the view model reports.
        viewModel.hideLoadingEvent.observeEvent(this,this::onRefreshComplete);
        viewModel.refreshDoneEvent.observeEvent(this,this::onLoadMoreComplete);
        viewModel.noMoreEvent.observeEvent(this,this::onLoadError);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setRefreshHeader(new HeaderView(this));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true is passed for pull-down and for the first load, false for pull-up paging.
                viewModel.loadOrders(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadOrders(false);
            }
        });
        // Whichever of the three event handlers fires first hides this indicator.
        showLoading("");
        viewModel.loadOrders(true);
    }

    @Override
    public OrderListViewModel createViewModel() {
        return new OrderListViewModel(AppContext.get(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
    }
}
