/*
 * Backs the Profile tab. The observable fields mirror the user and VIP state held in AppPrefs, and
 * the commands open the related screens or raise the language dialog event. loadUserInfo is the
 * entry point for refreshing the header: it paints cached values at once and repaints after
 * AppConfigManager's VIP refresh calls back. Clicks whose target depends on state, such as the
 * account entry and the two web pages, read AppPrefs at click time rather than these fields.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.activities.BuyVipActivity;
import app.activities.DownloadActivity;
import app.activities.EditMineActivity;
import app.activities.FaqActivity;
import app.activities.HistoryActivity;
import app.activities.SettingActivity;
import app.feedback.FeedbackActivity;
import command.BindingCommand;
import livedata.SingleLiveEvent;
import ve.cli.api.CineRepository;
import ve.cli.auth.LoginActivity;
import ve.cli.share.ShareActivity;
import ve.cli.tc.utf.CollectionActivity;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.FullUnlockManager;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseViewModel;

/**
 * The Profile tab: the user's name, id and VIP state, and the entries to the account, VIP,
 * history, collection, download, share, feedback and help screens.
 */
public class MineViewModel extends BaseViewModel<CineRepository> {
    public ObservableField<Boolean> loginStatus = new ObservableField<>(false);
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> userSn = new ObservableField<>("");
    public ObservableField<String> vip = new ObservableField<>("");
    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    /**
     * isVipColor and vipIcon are the same ObservableField object as isVip, so one set in showUser
     * updates all three bindings.
     */
    public ObservableField<Boolean> isVipColor = isVip;
    public ObservableField<Boolean> vipIcon = isVip;
    public ObservableField<String> vipValidityDate = new ObservableField<>("");
    public ObservableField<Boolean> showVipUi = new ObservableField<>(false);
    public ObservableField<Boolean> isVipOpen = new ObservableField<>(false);
    public ObservableField<String> maxDiscountRate = new ObservableField<>("");
    public ObservableField<Boolean> showFeedbackMessage = new ObservableField<>(false);
    public ObservableField<Boolean> adShow = new ObservableField<>(false);

    // The language list is a dialog of the page
    public SingleLiveEvent<Void> languageEvent = new SingleLiveEvent<>();

    public BindingCommand buyVipCommand = new BindingCommand(() -> startActivity(BuyVipActivity.class));
    /**
     * This copies the id text currently displayed, which showUser fills with the decimal user id.
     */
    public BindingCommand copyCommand = new BindingCommand(() -> SignUtils.copyText(userSn.get()));
    public BindingCommand historyCommand = new BindingCommand(() -> startActivity(HistoryActivity.class));
    public BindingCommand shareCommand = new BindingCommand(() -> startActivity(ShareActivity.class));
    /**
     * call() fires languageEvent with no value; the view observes it to show the language list.
     */
    public BindingCommand languageChangeCommand = new BindingCommand(() -> languageEvent.call());
    public BindingCommand settingsCommand = new BindingCommand(() -> startActivity(SettingActivity.class));
    public BindingCommand accountCommand = new BindingCommand(this::openAccount);
    public BindingCommand collectionCommand = new BindingCommand(() -> startActivity(CollectionActivity.class));
    public BindingCommand downloadCommand = new BindingCommand(() -> startActivity(DownloadActivity.class));
    public BindingCommand privacyCommand = new BindingCommand(this::openPrivacy);
    public BindingCommand feedbackCommand = new BindingCommand(() -> startActivity(FeedbackActivity.class));
    public BindingCommand faqCommand = new BindingCommand(() -> startActivity(FaqActivity.class));
    public BindingCommand serviceCommand = new BindingCommand(this::openService);
    public BindingCommand boundView27Command;

    public MineViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    /** Shows what AppPrefs holds, then refreshes it from /user/get_user_info. */
    public void loadUserInfo() {
        // Painting the cached prefs first keeps the header filled while the refresh is in flight.
        // The callback ignores its argument and re-reads everything from AppPrefs.
        showUser();
        AppConfigManager.refreshVipStatus(vip -> showUser());
    }

    private void showUser() {
        // Any login type above zero counts as logged in; openAccount uses the same test.
        loginStatus.set(AppPrefs.getLoginType() > 0);
        userName.set(AppPrefs.getUserNickName());
        userSn.set(String.valueOf(AppPrefs.getUserId()));
        isVip.set(AppPrefs.isVip());
        vip.set(getContext().getString(R.string.vip_title));
        // The stored validity is in seconds and is multiplied by 1000 because DateFormat takes
        // milliseconds. Users who are not VIP get an empty string.
        vipValidityDate.set(AppPrefs.isVip()
                ? DateFormat.format("yyyy-MM-dd", AppPrefs.getVipValidity() * 1000).toString() : "");
        showVipUi.set(FullUnlockManager.isFullUnlocked());
        isVipOpen.set(AppPrefs.isVipOpen());
    }

    private void openAccount() {
        // Logged-in users go to profile editing; everyone else goes to login.
        startActivity(AppPrefs.getLoginType() > 0 ? EditMineActivity.class : LoginActivity.class);
    }

    private void openPrivacy() {
        // The bundle carries the title, the privacy URL from AppPrefs and a flag marking the
        // privacy-policy page, under the keys WebActivity is opened with.
        Bundle bundle = new Bundle();
        bundle.putString("web_title", getContext().getString(R.string.text_mine_privacy));
        bundle.putString("web_url", AppPrefs.getPrivacyUrl());
        bundle.putBoolean("privacy_policy_page", true);
        startActivity(WebActivity.class, bundle);
    }

    private void openService() {
        // This uses the same WebActivity keys as openPrivacy, but with an empty title, the server
        // URL and no privacy flag.
        Bundle bundle = new Bundle();
        bundle.putString("web_title", "");
        bundle.putString("web_url", AppPrefs.getServerUrl());
        startActivity(WebActivity.class, bundle);
    }
}
