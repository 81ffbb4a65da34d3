package app.activities;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityChargeOrderListBinding;

import app.refresh.e_2;
import app.refresh.f_2;

import app.text.ActivityHelper;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.viewmodel.OrderListViewModel;
import app.widget.HeaderView;
import ve.mod.base.app.AppContext;

public class  ChargeOrderListActivity extends BaseActivity<ActivityChargeOrderListBinding, OrderListViewModel> {

    private void onRefreshComplete(Void unused){
        hideLoading();
        binding.refreshLayout.y();
    }
    private void onLoadMoreComplete(Void unused){
        hideLoading();
        binding.refreshLayout.t();
    }
    private void onLoadError(Void unused){
        hideLoading();
        binding.refreshLayout.x();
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
        viewModel.hideLoadingEvent.observeEvent(this,this::onRefreshComplete);
        viewModel.refreshDoneEvent.observeEvent(this,this::onLoadMoreComplete);
        viewModel.noMoreEvent.observeEvent(this,this::onLoadError);
    }

    @Override
    public void initView() {
        super.initView();
        binding.refreshLayout.N(true);
        binding.refreshLayout.O(true);
        binding.refreshLayout.V(new HeaderView(this));
        binding.refreshLayout.M(true);
        binding.refreshLayout.R(new f_2() {
            @Override
            public void a(sa.f_2 refreshLayout) {
                viewModel.loadOrders(true);
            }
        });
        binding.refreshLayout.Q(new e_2() {
            @Override
            public void a(sa.f_2 refreshLayout) {
                viewModel.loadOrders(false);
            }
        });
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
