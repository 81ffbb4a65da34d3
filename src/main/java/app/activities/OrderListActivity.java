/*
 * Order list screen built on BaseActivity. It supplies the layout id, a view-type code and an
 * OrderListViewModel2 wired to the browser repository. Its loadData override asks that view model
 * to load the order list. onCreate applies the ActivityHelper setup and reports the page visit
 * keyed by the user id.
 */
package app.activities;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityOrderListBinding;

import app.text.ActivityHelper;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.OrderListViewModel2;
import ve.mod.base.app.AppContext;

public class OrderListActivity extends BaseActivity<ActivityOrderListBinding, OrderListViewModel2> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_order_list;
    }

    @Override
    public int getViewType() {
        return 4;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs after the base class load, so the base work happens first.
        viewModel.loadOrderList();
    }

    @Override
    public OrderListViewModel2 createViewModel() {
        return new OrderListViewModel2(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        AppConfigManager.reportPage(String.valueOf(AppPrefs.getUserId()), OrderListActivity.class.toString(), "", "");
    }
}
