/*
 * Backs the personal settings screen. The constructor fills the title, the version label and the
 * membership flag. Most commands only raise a SingleLiveEvent for the view to handle: account,
 * feedback, update check, extension, and the two panel toggles. Two commands navigate directly:
 * the privacy policy opens in WebActivity, and rating opens the Play Store details page for this
 * package, with an ItemOpener fallback. The panel toggles post inverted booleans, so observers
 * must read the values with that in mind.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.tc.web.WebActivity;
import ve.cli.util.SignUtils;
import ve.cli.util.AppPrefs;
import ve.cli.util.ItemOpener;

import app.text.AppContext2;
import livedata.SingleLiveEvent;

public class MineViewModel2 extends EditableViewModel<CineRepository> {

    public ObservableField<String> versionText = new ObservableField<>();

    /**
     * Derived once in the constructor from the stored login type, and not refreshed afterwards.
     */
    public ObservableField<Boolean> isMember = new ObservableField<Boolean>(false);

    //账户信息点击事件
    public SingleLiveEvent<Void> openAccountEvent = new SingleLiveEvent<>();
    //扩展功能点击事件
    public SingleLiveEvent<Void> openExtensionEvent = new SingleLiveEvent<>();

    public ObservableField<String> subtitle2 = new ObservableField<>();
    public SingleLiveEvent<Void> openFeedbackEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> openUpdateEvent = new SingleLiveEvent<>();

    public command.BindingCommand clickAccount = new command.BindingCommand(this::onAccountClick);

    public command.BindingCommand clickFeedback = new command.BindingCommand(this::onFeedbackClick);

    public command.BindingCommand clickUpdate = new command.BindingCommand(this::onUpdateClick);

    public command.BindingCommand clickExtension = new command.BindingCommand(this::onExtensionClick);

    public command.BindingCommand clickPrivacy = new command.BindingCommand(this::openPrivacyPage);

    public command.BindingCommand clickRate = new command.BindingCommand(this::openStoreRating);

    //开通会员界面显示/隐藏
    public SingleLiveEvent<Boolean> memberVisible = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> memberHidden = new SingleLiveEvent<>();

    //开通会员页UI显隐切换
    public command.BindingCommand clickShowMember = new command.BindingCommand(this::showMemberPanel);
    public command.BindingCommand clickHideMember = new command.BindingCommand(this::hideMemberPanel);

    public command.BindingCommand clickShowVip = new command.BindingCommand(this::showVipPanel);
    public command.BindingCommand clickHideVip = new command.BindingCommand(this::hideVipPanel);

    public MineViewModel2(@NonNull Application application, CineRepository model) {
        super(application, model);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_mine_setting));
        // The label is the str_now_version text, a space, then the value from SignUtils.getVi().
        versionText.set(AppContext2.getContext().getResources().getString(R.string.str_now_version)
                +" "+ SignUtils.getVi());
        // Any login type above 0 counts as a member; 0 or a negative value gives false.
        if (AppPrefs.getLoginType()>0){
            isMember.set(true);
        }else {
            isMember.set(false);
        }

    }


    //点击账户信息事件
    private void onAccountClick() {
        openAccountEvent.call();
    }

    //点击反馈
    private void onFeedbackClick() {
        openFeedbackEvent.call();
    }

    //点击检测更新
    private void onUpdateClick() {
        openUpdateEvent.call();
    }

    //点击扩展功能
    private void onExtensionClick() {
        openExtensionEvent.call();
    }

    //打开隐私政策
    private void openPrivacyPage() {
        Bundle bundle = new Bundle();
        // WebActivity receives the page title, the privacy URL from AppPrefs and a privacy-page
        // flag under these three keys.
        bundle.putString("web_title", AppContext2.getContext().getResources().getString(R.string.text_mine_privacy));
        bundle.putString("web_url", AppPrefs.getPrivacyUrl());
        bundle.putBoolean("privacy_policy_page", true);
        startActivity(WebActivity.class, bundle);
    }

    //打开商店评分
    private void openStoreRating() {
        String packageName = getContext().getPackageName();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        // The details URL is built from this app's own package name.
        marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // setPackage limits the intent to the Play Store app. If that app is missing, the page
        // opens in whatever app handles the link.
        marketIntent.setPackage("com.android.vending"); // 指定 Google Play 应用
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 添加新任务标志，确保从非 Activity 环境中启动
        try {
            getContext().startActivity(marketIntent);
        } catch (android.content.ActivityNotFoundException e) {
            // This catch is reached when no activity matches the package-restricted intent.
            // getDataString returns the same details URL for ItemOpener.
            ItemOpener.open(getContext(), marketIntent.getDataString());
        }
    }
    //显示开通会员界面
    private void showMemberPanel() {
        // Posts false to memberVisible, while hideMemberPanel posts true, so observers must treat
        // false as the show signal.
        memberVisible.setValue(false);
    }
    //隐藏开通会员界面
    private void hideMemberPanel() {
        memberVisible.setValue(true);
    }

    //显示会员详情界面
    private void showVipPanel() {
        // Same inverted pattern for memberHidden: showVipPanel posts false and hideVipPanel posts
        // true.
        memberHidden.setValue(false);
    }
    //隐藏会员详情界面
    private void hideVipPanel() {
        memberHidden.setValue(true);
    }

}
