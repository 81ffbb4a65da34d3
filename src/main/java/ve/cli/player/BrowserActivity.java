/*
 * Hosts a screen bound to a VipAuditViewModel that reruns the VIP online audit whenever a
 * RefreshEvent arrives on the event bus. When the view model reports the audit is done, the screen
 * checks login through the ServiceLocator's LoginChecker and sends logged-out users to SplashHost.
 * It reports a page view once during view setup.
 */
package ve.cli.player;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityBrowserABinding;

import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.VipAuditViewModel;
import ve.mod.base.app.AppContext;

import event.RefreshEvent;

import bus.EventBus;

import login.LoginChecker;

import service.ServiceLocator;

public class BrowserActivity extends BaseActivity<ActivityBrowserABinding, VipAuditViewModel> {

    @Override
    public void initView() {
        super.initView();
        // Every RefreshEvent posted on the bus starts a new audit check, and the subscription is
        // kept through addDisposable.
        addDisposable(EventBus.getInstance().toObservable(RefreshEvent.class)
                .subscribe(refreshEvent -> {
                    onRefreshEvent(refreshEvent);
                }));


        viewModel.auditDoneEvent.observe(this, v -> {
            onLoginStateChanged(v);
        });

        // Sends the stored user id as a string with this class's name, and both extra fields
        // empty.
        AppConfigManager.reportPageView(String.valueOf(AppPrefs.getUserId()), BrowserActivity.class.toString(), "", "");
    }


    private void onRefreshEvent(RefreshEvent event) throws Exception {
        viewModel.checkVipOnlineAudit();
    }

    /**
     * The Void payload is ignored, so only the current login state matters. A logged-out user is
     * sent to SplashHost and this screen finishes, so back navigation cannot return to it.
     */
    private void onLoginStateChanged(Void v) {
        LoginChecker loginChecker = (LoginChecker) ServiceLocator.getService(LoginChecker.class);
       if (!loginChecker.isLoggedIn()) {
                startActivity(SplashHost.class);
                finish();
       }
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_browser_a;
    }

    @Override
    public int getBindingVariable() {
        return  12-8;
    }

    @Override
    public VipAuditViewModel createViewModel() {
        // The view model gets the application context and the browser repository from
        // RepositoryProvider.
        return new VipAuditViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

}
