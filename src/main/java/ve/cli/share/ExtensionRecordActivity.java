/*
 * Shows a record screen backed by an ExtensionRecordViewModel built on the shared browser
 * repository. loadData asks that view model for its records, and onCreate runs the common activity
 * setup and then reports a page event keyed by the current user id and this class's name.
 */
package ve.cli.share;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityExtensionRecordBinding;

import ve.cli.viewmodel.ExtensionRecordViewModel;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.mod.base.app.AppContext;

import app.text.ActivityHelper;

public class ExtensionRecordActivity extends BaseActivity<ActivityExtensionRecordBinding, ExtensionRecordViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_extension_record;
    }

    public int getVariableId() {
        return 4;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Runs after the base class's loadData, so the records request follows whatever loading
        // the base class starts.
        viewModel.loadRecords();
    }


    @Override
    public ExtensionRecordViewModel createViewModel() {
        return new ExtensionRecordViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        // The user id is turned into text with String.valueOf, and the last two event arguments
        // are passed as empty strings.
        AppConfigManager.reportPageEvent(String.valueOf(AppPrefs.getUserId()), ExtensionRecordActivity.class.toString(), "", "");
    }
}
