/*
 * Feedback history screen: initView asks the view model to load the records, and every string the
 * view model posts on clickEvent is shown as a toast through ItemOpener. onCreate also runs
 * ActivityHelper.init and reports the page view with the user id.
 */
package app.feedback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityFeedbackRecordBinding;

import app.text.ActivityHelper;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.viewmodel.FeedbackViewModel;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;
import ve.mod.base.app.AppContext;

/**
 * Feedback record activity
 */
public class FeedbackRecordActivity extends BaseActivity<ActivityFeedbackRecordBinding, FeedbackViewModel> {


    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_feedback_record;
    }

    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        viewModel.clickEvent.observe(this, s -> showToast(s));
    }

    private void showToast(String msg) {
        ItemOpener.show(this,msg);
    }

    @Override
    public void initView() {
        super.initView();
        // Loading starts after the base view setup in super.initView.
        viewModel.loadFeedbackRecords();
    }

    @Override
    public FeedbackViewModel createViewModel() {
        return new FeedbackViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        // The page name comes from Class.toString(), so it carries a "class " prefix.
        AppConfigManager.reportPage(String.valueOf(AppPrefs.getUserId()), FeedbackRecordActivity.class.toString(), "", "");
    }
}
