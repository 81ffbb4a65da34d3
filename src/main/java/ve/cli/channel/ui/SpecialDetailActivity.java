/*
 * A detail list for one item, chosen by the "id" intent extra and paged through a refresh layout.
 * initData stores the id and a "flag" extra, passes the flag to the view model, wires the pull
 * gestures, and requests the first page. The view model then drives the screen through LiveData.
 * It can ask for a reload or a refresh, and it tells the layout when to stop its animations or
 * stop paging. Every request reuses the stored specialId.
 */
package ve.cli.channel.ui;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivitySpecialDetailNewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ve.cli.viewmodel.SpecialDetailViewModel;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;

import app.text.ActivityHelper;

public class SpecialDetailActivity extends BaseActivity<ActivitySpecialDetailNewBinding, SpecialDetailViewModel> {

    private int flag;
    /**
     * Defaults to 0 when the extra is missing. It is passed unchanged to every loadData and
     * refreshData call.
     */
    private int specialId;

    /**
     * A loadRequested event restarts paging from the first page for the current item.
     */
    private void onLoadDataRequested(Void unused) {
        viewModel.loadData(specialId, true);
    }

    /**
     * The Integer payload is ignored; refreshData always receives the stored specialId.
     */
    private void onRefreshDataRequested(Integer unused) {
        viewModel.refreshData(specialId);
    }

    /**
     * On loadMoreFinished, ends the header animation.
     */
    private void finishLoadMore(Void unused) {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * On refreshFinished, ends the footer animation.
     */
    private void finishRefresh(Void unused) {
        binding.refreshLayout.finishLoadMore();
    }

    private void setNoMoreData(Void unused) {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * A pull-down reloads the first page (true) and a pull-up fetches the next page (false), both
     * for specialId.
     */
    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(true);
        ClassicsHeader header = new ClassicsHeader(this);
        binding.refreshLayout.setEnableLoadMore(true);
        header.setTextSizeTitle(12.0F);
        ClassicsFooter footer = new ClassicsFooter(this);
        footer.setTextSizeTitle(12.0F);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadData(specialId, true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadData(specialId, false);
            }
        });
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_special_detail_new;
    }

    @Override
    public int getBindingVariableId() {
        return 4;
    }

    @Override
    public void bindObservers() {
        super.bindObservers();
        viewModel.loadRequested.observe(this, this::onLoadDataRequested);
        viewModel.refreshRequested.observe(this, this::onRefreshDataRequested);
        viewModel.loadMoreFinished.observe(this, this::finishLoadMore);
        viewModel.refreshFinished.observe(this, this::finishRefresh);
        viewModel.noMoreData.observe(this, this::setNoMoreData);
    }

    @Override
    public void initData() {
        super.initData();
        specialId = getIntent().getIntExtra("id", 0);
        flag = getIntent().getIntExtra("flag", 0);
        // The flag is handed over before the first loadData, so the initial request already sees
        // it.
        viewModel.flag = flag;
        initRefreshLayout();
        viewModel.loadData(specialId, true);
        Glide.with(this)
                .load(R.drawable.ic_is_loading)
                .into(binding.imgLoading1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.prepare(this);
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), SpecialDetailActivity.class.toString(), "", "");
    }

    @Override
    public SpecialDetailViewModel createViewModel() {
        return new SpecialDetailViewModel(AppContext.getInstance(),
                RepositoryProvider.netCineFunProvideBrowserRepository());
    }

}
