/*
 * Lists history records and opens the one that is tapped, reloading the list on return from the
 * main page. HistoryViewModel emits itemClickEvent with a HistoryRecord, and openOrderDetail
 * routes it by video type either to VodCacheDetailActivity or through NavigationHelper with
 * request code 1. onActivityResult reloads the history only for that code. onCreate also reports a
 * page view under the current user id.
 */
package app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityHistoryBinding;

import app.navigation.NavigationHelper;

import app.text.ActivityHelper;
import app.BaseActivity;
import app.RepositoryProvider;
import app.cli.adnum.HistoryRecord;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.HistoryViewModel;
import ve.mod.base.app.AppContext;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> {

    /**
     * Both routes carry the record's "id"; type 5 adds its collection id, and every other type
     * adds its language type instead.
     */
    private void openOrderDetail(HistoryRecord item){
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getNetCineVarId());
        if (item.getNetCineVarVideoType() == 5) {
            bundle.putInt("collection_id", item.getNetCineVarCollection());
            startActivityForResult(VodCacheDetailActivity.class, bundle);
        } else {
            bundle.putInt("language_type", item.getNetCineVarLanguage_type());
            // onActivityResult checks request code 1 to reload the list after this page closes.
            NavigationHelper.openMainPageForResult(this, bundle, 1);
        }
    }

    @Override
    public int getLayoutId( Bundle bundle) {
        return R.layout.activity_history;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.itemClickEvent.observeEvent(this,this::openOrderDetail);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.loadHistory();
    }

    @Override
    public HistoryViewModel createViewModel() {
        return new HistoryViewModel(AppContext.get(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code leaves the list as it is.
        if (requestCode == 1) {
            viewModel.loadHistory();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        // The page name is the class's toString(), "class app.activities.HistoryActivity", and the
        // user id is sent as a string; the last two arguments are empty.
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), HistoryActivity.class.toString(), "", "");
    }
}
