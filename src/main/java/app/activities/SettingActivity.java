package app.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivitySettingBinding;
import com.pritafen.carparking.databinding.DialogSearchCacheClearBinding;
import com.pritafen.carparking.databinding.DialogSettingLogoutBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import bus.EventBus;

import okhttp3.Response;

import network.NetworkChecker;

import app.text.ActivityHelper;
import app.text.AppContext2;
import app.text.ToastUtils;

import app.BaseActivity;
import app.MainApplication;
import app.RepositoryProvider;
import ve.cli.database.HistoryRepository;
import app.cli.adnum.CacheEntryE;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.CacheUtils;
import ve.cli.util.HttpHelper;
import ve.cli.util.SignUtils;
import app.video.dialog.DialogFactory;
import ve.cli.viewmodel.MineViewModel2;
import ve.mod.base.app.AppContext;

import event.HistoryChangedEvent;
import event.HistoryClearedEvent;
import event.LogoutEvent;

/**
 * Settings
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, MineViewModel2> implements View.OnClickListener {

    /**
     * A multi-tap counts when the oldest of the last CLICK_COUNT taps lies within this many
     * milliseconds of the current time.
     */
    static final long CLICK_WINDOW_MS = 3000;
    static final int CLICK_COUNT = 4;

    private DialogSearchCacheClearBinding cacheClearBinding;
    private DialogSettingLogoutBinding logoutBinding;

    private Dialog cacheClearDialog;
    private Dialog logoutDialog;

    /**
     * The last four tap times in uptime milliseconds, oldest first. Its length, 5-1, equals
     * CLICK_COUNT, which the reset in detectMultiTap relies on.
     */
    long[] clickTimes = new long[5-1];
    /**
     * Channel code read in initData and shown by the multi-tap toast.
     */
    private String branchVal = "";
    
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }
    
    @Override
    public int getVariableId() {
        return 4;
    }

    @Override
    public MineViewModel2 createViewModel() {
        return new MineViewModel2(AppContext.getApplication(),
            RepositoryProvider.netCineFunProvideBrowserRepository());
    }
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Wiring by handler: openAccountEvent opens the cache dialog and memberVisible carries its
        // confirm result. openExtensionEvent and memberHidden do the same for logout.
        // openFeedbackEvent starts the throttled update check, and openUpdateEvent feeds the tap
        // counter.
        viewModel.openAccountEvent.observe(this, this::onCacheClearClicked);
        viewModel.memberVisible.observe(this, this::onCacheClearConfirmed);
        viewModel.openExtensionEvent.observe(this, this::onLogoutClicked);
        viewModel.memberHidden.observe(this, this::onLogoutConfirmed);
        viewModel.openFeedbackEvent.observe(this, this::onThrottledClick);
        viewModel.openUpdateEvent.observe(this, this::onMultiTapTriggered);
    }
    @Override
    public void initData() {
        super.initData();
        branchVal = SignUtils.getChannel(AppContext.getApplication());
        // Inflated once with no parent and reused by every later dialog.
        // setCacheClearDialogVisible and setLogoutDialogVisible use these roots, so they must not
        // run before initData.
        cacheClearBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search_cache_clear, null, false);
        logoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_setting_logout, null, false);
        cacheClearBinding.setNetCineVarviewModel(viewModel);
        logoutBinding.setNetCineVarviewModel(viewModel);
        try {

            // Initial size for the cache row; a failure is printed and leaves subtitle2 unchanged.
            viewModel.subtitle2.set(calculateCacheSize());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        // Reports the page with the user id as text. Class.toString includes the "class " prefix,
        // so the name sent is "class app.activities.SettingActivity".
        AppConfigManager.reportPage(String.valueOf(AppPrefs.getUserId()), SettingActivity.class.toString(), "", "");
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (cacheClearDialog != null) cacheClearDialog = null;
        if (logoutDialog != null) logoutDialog = null;
    }


    /**
     * Creates the dialog from cacheClearBinding's root on first show and reuses it afterwards.
     * Hiding it before it exists does nothing.
     */
    public void setCacheClearDialogVisible(boolean visible) {
        if (visible) {
            if (cacheClearDialog == null) {
                cacheClearDialog = DialogFactory.createDialog(this, cacheClearBinding.getRoot(), true);
            }
            cacheClearDialog.show();
        } else {
            if (cacheClearDialog != null) {
                cacheClearDialog.dismiss();
            }
        }
    }

    /**
     * Same create-once-and-reuse pattern as the cache dialog, built over logoutBinding.
     */
    public void setLogoutDialogVisible(boolean visible) {
        if (visible) {
            if (logoutDialog == null) {
                logoutDialog = DialogFactory.createDialog(this, logoutBinding.getRoot(), true);
            }
            logoutDialog.show();
        } else {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        }
    }

    private void onCacheClearClicked(Void unused) {
        setCacheClearDialogVisible(true);
    }

    /**
     * If anything during clearing throws, the size refresh and the toast are skipped, but the
     * dialog still closes below.
     */
    private void onCacheClearConfirmed(Boolean confirmed) {
        if (confirmed) {
            try {

                // Use CacheUtils to unifiedly clean up all caches
                CacheUtils.clearInternalCache(this);
                clearHistoryAndCache();

                // This size may be measured before the background deletion started by
                // clearHistoryAndCache finishes; that thread sets the size again when it is done.
                viewModel.subtitle2.set(calculateCacheSize());
                ToastUtils.show(AppContext2.getContext()
                        .getResources().getString(R.string.str_success));
            } catch (Exception e) {
                // ignore and still close dialog
            }
        }
        if (cacheClearDialog != null) {
            cacheClearDialog.dismiss();
        }
    }

    private void onLogoutClicked(Void unused) {
        setLogoutDialogVisible(true);
    }

    /**
     * Without a network, the dialog stays open and nothing changes. Otherwise the login fields are
     * reset to zero or empty before LogoutEvent is posted, so any handler reading AppPrefs sees
     * the logged-out values.
     */
    private void onLogoutConfirmed(Boolean confirmed) {
        if (confirmed) {
            if (!NetworkChecker.isNetworkAvailable(this)) {
                ToastUtils.show(AppContext2.getContext()
                        .getResources().getString(R.string.text_toast_nonet));
                return;
            }

            // Update view to not VIP
            viewModel.isMember.set(false);
            AppPrefs.setLoginType(0);
            AppPrefs.setUserId(0);
            AppPrefs.setUserVip(0L);
            AppPrefs.setUserIsSvip(0);
            AppPrefs.setUserName("");
            AppPrefs.setUserToken("");
            EventBus.getDefault().post(new LogoutEvent());

            if (logoutDialog != null) logoutDialog.dismiss();
        } else {
            if (logoutDialog != null) logoutDialog.dismiss();
        }
    }

    private void onThrottledClick(Void unused) {
        // SignUtils.isClickAllowed with a 1000 ms argument decides whether this event starts
        // UpdateChecker.check.
        if (SignUtils.isClickAllowed(1000L)) {
            new UpdateChecker().check(this, this, true);
        }
    }

    private void onMultiTapTriggered(Void unused) {
        detectMultiTap();
    }

    private void clearWebCacheFiles() {
        // Deletes the same three folders calculateCacheSize measures besides getCacheDir: _bm
        // under external files, _bm under external cache, and no_backup/.webview.
        File webViewCacheDir = new File(getExternalFilesDir(""), "_bm");
        deleteRecursively(webViewCacheDir);

        File httpCacheDir = new File(getExternalCacheDir(), "_bm");
        deleteRecursively(httpCacheDir);

        File webviewDataDir = getWebViewCacheDir();
        deleteRecursively(webviewDataDir);

    }

    /**
     * Clear history and cache
     */
    private void clearHistoryAndCache() {
        // History is read before the wipe at the end, because its stream ids are needed for the
        // delete requests.
        List<CacheEntryE> historyList = HistoryRepository.getInstance().queryHistory();
        // Clear video caches
        if (MainApplication.nativeInitResult > 0) {
            for (CacheEntryE by : historyList) {
                if (by.getNetCineVarStreamid() != null && !by.getNetCineVarStreamid().trim().isEmpty()) {
                    // Delete cache
                    String url = "http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task?resource=" + by.getNetCineVarStreamid().trim() + "&type=5";
                    // Requests are not awaited, and both callbacks ignore the outcome.
                    HttpHelper.get2(url, new HttpHelper.HttpCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            // Cache deleted successfully
                        }

                        @Override
                        public void onError(IOException e) {
                            // Cache deletion failed
                        }
                    });
                }
            }
        }

        // Clear Web caches, then show the size that is left
        new Thread(() -> {
            clearWebCacheFiles();
            // This runs on the worker thread, so the recomputed size is handed to runOnUiThread
            // before subtitle2 changes.
            runOnUiThread(() -> viewModel.subtitle2.set(calculateCacheSize()));
        }).start();

        HistoryRepository.getInstance().netCineFunclearHistory();
        // Two events follow the wipe: one says history was cleared, and one carries an empty list
        // as the new history.
        EventBus.getDefault().post(new HistoryClearedEvent());
        EventBus.getDefault().post(new HistoryChangedEvent(new ArrayList<>()));

    }

    /**
     * Multi-tap detection (easter egg / hidden feature)
     */
    private void detectMultiTap() {
        // Shifts the times left, dropping the oldest, and stores the current uptime as the newest.
        // For example, taps at 10000, 10500, 11000 and 11500 ms leave 10000 as the oldest; since
        // 10000 >= 11500 - 3000, the toast shows. Once uptime exceeds 3000 ms, zero entries fail
        // this test, so four real taps are needed.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

        if (clickTimes[0] >= SystemClock.uptimeMillis() - CLICK_WINDOW_MS) {
            // Resetting to zeros makes the next toast need four fresh taps.
            clickTimes = new long[CLICK_COUNT];
            ToastUtils.show("channel：" + branchVal);
        }
    }
    /**
     * Any exception, from a folder or from the formatter, reports 0KB instead of a partial sum.
     */
    private String calculateCacheSize() {
        try {
            long totalSize = 0;

            // Calculate total cache size
            totalSize += CacheUtils.getDirSize(getCacheDir());

            File webViewCacheDir = new File(getExternalFilesDir(""), "_bm");
            if (webViewCacheDir.exists()) {
                totalSize += CacheUtils.getDirSize(webViewCacheDir);
            }

            File httpCacheDir = new File(getExternalCacheDir(), "_bm");
            if (httpCacheDir.exists()) {
                totalSize += CacheUtils.getDirSize(httpCacheDir);
            }

            File webViewDataDir = getWebViewCacheDir();
            if (webViewDataDir != null && webViewDataDir.exists()) {
                totalSize += CacheUtils.getDirSize(webViewDataDir);
            }

            return CacheUtils.formatSize(totalSize);
        } catch (Exception e) {
            return "0KB";
        }
    }

    /**
     * Get  Web view cache catalog
     */
    private File getWebViewCacheDir() {
        // Builds no_backup/.webview beside the files dir, inside its parent. It returns null when
        // the files dir or its parent is missing, and both callers accept null.
        try {
            File filesDir = getFilesDir();
            if (filesDir != null && filesDir.getParentFile() != null) {
                return new File(filesDir.getParentFile(), "no_backup/.webview");
            }
        } catch (Exception e) {
            // ignored
        }
        return null;
    }

    /**
     * Depth first: children are removed before their folder, since File.delete fails on a
     * non-empty directory. Null or missing paths are ignored. Each call swallows its own errors,
     * so siblings and parents are still attempted.
     */
    private void deleteRecursively(File f) {
        try {
            if (f == null || !f.exists()) return;
            File[] children = f.listFiles();
            if (children != null) {
                for (File c : children) deleteRecursively(c);
            }
            //noinspection ResultOfMethodCallIgnored
            f.delete();
        } catch (Exception ignored) {}
    }
    
}
