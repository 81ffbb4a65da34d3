/*
 * Wraps the browser repository's backend calls in two patterns. request runs a call on the io
 * scheduler and hands its response or error to main-thread lambdas, while report runs it on io and
 * drops whatever comes back. Every call's body is built by params from key and value pairs. Most
 * results are written into AppPrefs, PreferenceStore or FullUnlockManager for other screens to
 * read, and only some methods hand them to the callback interfaces declared here. The class keeps
 * no state of its own, and each call fetches the repository afresh.
 */
package ve.cli.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import df.PreloadSuccessTask;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import app.MainApplication;
import app.RepositoryProvider;
import app.text.AppContext2;
import app.text.PreferenceStore;
import ve.cli.api.CineRepository;
import ve.cli.model.AgreementInfo;
import ve.cli.model.ConfigBundle;
import ve.cli.model.PayOrder;
import ve.cli.model.PayRecord;
import ve.cli.model.UserProfile;
import ve.mod.m12.http.ApiResponse;

/**
 * Backend calls made outside the view models: start-up config, agreement, VIP charge and user
 * info refresh, and the reports (pages, ads, installs, shares, use time, feedback). Callbacks run
 * on the main thread; reports are fire-and-forget.
 */
public class AppConfigManager {
    /**
     * The backend domain list is persisted under this key and mirrored in
     * MainApplication.cachedDomainList; saveConfig writes both together.
     */
    public static final String DOMAIN_LIST_KEY = "NETCINEVAR_CACHE_DOMAIN_LIST";

    /**
     * Used by reportUserDuration: onSuccess fires only for an ok response, and onResult always
     * follows with the body, which may be null.
     */
    public interface ResultCallback {
        void onSuccess();

        void onResult(String body);
    }

    /**
     * onChargeCreated fires for any ok response, so the order can be null when the body is empty.
     */
    public interface ChargeCallback {
        void onChargeCreated(PayOrder order);

        void onFail();
    }

    /**
     * onPaidResult needs an ok response carrying a record; anything else, network errors included,
     * ends in onFail.
     */
    public interface PayStatusCallback {
        void onPaidResult(boolean paid);

        void onFail();
    }

    public interface ChargeListCallback {
        void onSuccess(List list);

        void onFail();
    }

    /**
     * onError receives either the network error itself or an IllegalStateException built from the
     * response code and message.
     */
    public interface AgreementCallback {
        void onSuccess(String agreementUrl);

        void onError(Throwable error);
    }

    public interface VipCallback {
        void onResult(boolean vip);
    }

    private static CineRepository repo() {
        return RepositoryProvider.netCineFunProvideBrowserRepository();
    }

    /**
     * The error consumer is required: without it RxJava would route a failed call to its global
     * error handler. The Disposable is not kept, so nothing here can cancel a started request.
     */
    private static <T> void request(Single<ApiResponse<T>> single, Consumer<ApiResponse<T>> onResponse,
                                    Consumer<Throwable> onError) {
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onResponse, onError);
    }

    /**
     * There is no observeOn, as nothing runs on the result; the empty error consumer keeps a
     * failed report from reaching RxJava's global error handler.
     */
    private static void report(Single<ApiResponse<String>> single) {
        single.subscribeOn(Schedulers.io()).subscribe(response -> {
        }, error -> {
        });
    }

    /**
     * Reads arguments as key, value pairs: params("pn", 2, "psize", 20) gives {pn=2, psize=20}. A
     * null value is sent as "", a trailing key with no value is dropped, a repeated key keeps its
     * last value, and a key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return map;
    }

    // ---- config ----

    public static void loadConfig() {
        // Same as syncInitConfig with an empty invite code.
        syncInitConfig("");
    }

    /** /comm/init: stores the backend's settings (domains, pages, ads switch, ad and play limits, VIP offer). */
    public static void syncInitConfig(String inviteCode) {
        request(repo().netCineFungetInitUserDevice(params("invite_code", inviteCode)), response -> {
            // A failed or non-ok answer changes nothing, so the previously stored settings stay in
            // force.
            if (response.isOk() && response.getResult() != null) saveConfig(response.getResult());
        }, error -> {
        });
    }

    private static void saveConfig(ConfigBundle config) {
        ConfigBundle.SysConf sys = config.getNetCineVarSys_conf();
        if (sys != null) {
            // An empty or missing domain list is ignored, so the last known list keeps working.
            if (sys.getNetCineVarApi_conf() != null && !sys.getNetCineVarApi_conf().isEmpty()) {
                PreferenceStore.getInstance(AppContext2.getContext()).putList(DOMAIN_LIST_KEY, sys.getNetCineVarApi_conf());
                MainApplication.cachedDomainList = sys.getNetCineVarApi_conf();
            }
            if (sys.getNetCineVarPrivacy_url() != null) AppPrefs.setPrivacyUrl(sys.getNetCineVarPrivacy_url());
            if (sys.getNetCineVarWebsite() != null) AppPrefs.setWebsite(sys.getNetCineVarWebsite());
            if (sys.getNetCineVarPic_domain() != null) AppPrefs.setPicDomain(sys.getNetCineVarPic_domain());
            if (sys.getNetCineVarVideo_domain() != null) AppPrefs.setVideoDomain(sys.getNetCineVarVideo_domain());
            if (sys.getNetCineVarFeedback_tags() != null) AppPrefs.setFeedbackTags(sys.getNetCineVarFeedback_tags());
            if (sys.getNetCineVarVod_feedback_tags() != null) AppPrefs.setVodFeedbackTags(sys.getNetCineVarVod_feedback_tags());
            if (sys.getNetCineVarBrowser_mode() != null) AppPrefs.setBrowserMode(sys.getNetCineVarBrowser_mode());
            if (sys.getNetCineVarBrowser_site() != null) AppPrefs.setBrowserSite(sys.getNetCineVarBrowser_site());
            if (sys.getNetCineVarBrowser_site_name() != null) AppPrefs.setBrowserSiteName(sys.getNetCineVarBrowser_site_name());
            // The numeric settings are written unconditionally, whatever the getters return,
            // unlike the string settings above, which are only overwritten when present.
            AppPrefs.setMaxViewNum(sys.getNetCineVarMax_view_num());
            AppPrefs.setTodayViewAd(sys.getNetCineVarToday_view_ad());
            AppPrefs.setAdViewTime(sys.getNetCineVarAd_view_time());
            AppPrefs.setAdDownloadNum(sys.getNetCineVarAd_download_num());
            AppPrefs.setProjection(sys.getNetCineVarIs_projection());
            AppPrefs.setSvideoRewardEpisodeNum(sys.getNetCineVarSvideo_reward_episode_num());
            // The ads switch (1 = on): hide_ad "1" hides the ads, any other answer leaves them on.
            AppPrefs.setAdReward("1".equals(sys.getNetCineVarHide_ad()) ? 0 : 1);
        }
        ConfigBundle.VodAppConf app = config.getNetCineVarVodApp_config();
        // Membership is offered (the Profile's Buy VIP entry) when the config carries its member pages.
        AppPrefs.setVipOpen(app != null && app.getNetCIneVarMember() != null);
        // Without member pages, VIP is switched off, but the previously stored member URLs are
        // left as they were.
        if (app != null && app.getNetCIneVarMember() != null) {
            AppPrefs.setMemberUrl(app.getNetCIneVarMember().getNetCineVar_member_url());
            AppPrefs.setMemberRuleUrl(app.getNetCIneVarMember().getNetCineVar_rule_url());
        }
        if (app != null && app.getNetCineVarThird_report() != null) {
            ConfigBundle.VodThirdReport third = app.getNetCineVarThird_report();
            // Inside a present third-report block each value is written as is, nulls included.
            AppPrefs.setFaqUrl(third.getNetCineVarFaq_Url());
            AppPrefs.setDetailShareUrl(third.getNetCineVarDetail_Share_Url());
            AppPrefs.setDetailShareQrUrl(third.getNetCineVarDetail_Share_QR_Url());
            AppPrefs.setBannerScrollInterval(third.getNetCineVarBanner_Interval());
        }
    }

    public static void setVisitorInfo(String info) {
        AppPrefs.setVisitorId(info);
    }

    /** /ad/get_ad_list; the listener gets the ad positions, or null when they can't be had. */
    public static void loadAdConfig(boolean a, boolean b, PreloadSuccessTask.PermissionCallback listener) {
        request(repo().getAdInfo(), response -> listener.onConfigLoaded(response.isOk() ? response.getResult() : null),
                error -> listener.onConfigLoaded(null));
    }

    /** /GetAgreement, at most one at a time as FullUnlockManager allows: keeps the page URL and hands on its switch. */
    public static void loadAgreement(int type) {
        // Returns without a request when FullUnlockManager refuses the prompt slot for this type.
        if (!FullUnlockManager.tryAcquirePrompt(type)) return;
        request(repo().netChineFunGetAgreement(params("type", type)), response -> {
            // The slot is released before any check, and again on error, so every finished request
            // frees it whatever the answer.
            FullUnlockManager.releasePrompt(type);
            AgreementInfo info = response.getResult();
            if (!response.isOk() || info == null) return;
            if (!TextUtils.isEmpty(info.getNetCineVarAgreementUrl())) AppPrefs.setPrivacyUrl(info.getNetCineVarAgreementUrl());
            // The agreement type is applied even when the URL is empty.
            FullUnlockManager.applyRemoteSwitch(info.getNetCineVarAgreementType());
        }, error -> FullUnlockManager.releasePrompt(type));
    }

    public static void fetchAgreementUrl(AgreementCallback callback) {
        // Sends no type and goes around FullUnlockManager, so it can run alongside loadAgreement.
        request(repo().netChineFunGetAgreement(params()), response -> {
            AgreementInfo info = response.getResult();
            if (response.isOk() && info != null && !TextUtils.isEmpty(info.getNetCineVarAgreementUrl())) {
                AppPrefs.setPrivacyUrl(info.getNetCineVarAgreementUrl());
                callback.onSuccess(info.getNetCineVarAgreementUrl());
            } else {
                callback.onError(new IllegalStateException("code " + response.getCode() + ": " + response.getMessage()));
            }
        }, callback::onError);
    }

    public static String getClipboardText(Context context) {
        return ClipboardUtil.getClipboardText(context);
    }

    // ---- user and VIP ----

    public static void refreshUserInfo() {
        // refreshUserInfo and refreshVip both refresh with no callback; only the stored state
        // changes.
        refreshVipStatus(null);
    }

    public static void refreshVip() {
        refreshVipStatus(null);
    }

    /** /user/get_user_info: stores the VIP state and profile, then tells callback whether the user is VIP. */
    public static void refreshVipStatus(VipCallback callback) {
        request(repo().getMineUserInfo(params()), response -> {
            UserProfile user = response.getResult();
            if (response.isOk() && user != null) {
                // Only is_vip equal to 1 counts as VIP; 0 or any other value stores false.
                AppPrefs.setVip(user.getNetCineVarIs_vip() == 1);
                AppPrefs.setVipValidity(user.getNetCineVarVip_validity());
                AppPrefs.setUserIsSvip(user.getNetCineVarIs_svip());
                // A user id of 0 is treated as absent and leaves the stored id in place.
                if (user.getNetCineVarUser_id() != 0) AppPrefs.setUserId(user.getNetCineVarUser_id());
                if (user.getNetCineVarNickname() != null) AppPrefs.setUserNickName(user.getNetCineVarNickname());
                if (user.getNetCineVarHead_img() != null) AppPrefs.setUserHeadUrl(user.getNetCineVarHead_img());
            }
            // The answer is read back from AppPrefs, so after a failed or non-ok call the callback
            // gets the last stored VIP state.
            if (callback != null) callback.onResult(AppPrefs.isVip());
        }, error -> {
            if (callback != null) callback.onResult(AppPrefs.isVip());
        });
    }

    /** /charge/create: a VIP order; it stays unpaid until the payment page completes it. */
    public static void createCharge(int vipDays, int price, ChargeCallback callback) {
        request(repo().netChineFunChargeCreate(params("vip_days", vipDays, "price", price)), response -> {
            if (response.isOk()) callback.onChargeCreated(response.getResult());
            else callback.onFail();
        }, error -> callback.onFail());
    }

    public static void queryChargeStatus(String orderId, PayStatusCallback callback) {
        request(repo().netChineFunChargeQueryStatus(params("orderId", orderId)), response -> {
            PayRecord record = response.getResult();
            if (response.isOk() && record != null) callback.onPaidResult(record.isPaid());
            else callback.onFail();
        }, error -> callback.onFail());
    }

    public static void requestChargeList(int page, int size, ChargeListCallback callback) {
        // page and size go out as pn and psize; an ok response is passed on even when its list is
        // null.
        request(repo().netChineFunChargeList(params("pn", page, "psize", size)), response -> {
            if (response.isOk()) callback.onSuccess(response.getResult());
            else callback.onFail();
        }, error -> callback.onFail());
    }

    // ---- reports ----

    public static void reportUserDuration(String day, int seconds, ResultCallback callback) {
        request(repo().netCineFungetReportUserDuration(params("day", day, "use_time", seconds)), response -> {
            // On a non-ok response only onResult runs; a network error reaches neither callback.
            if (response.isOk()) callback.onSuccess();
            callback.onResult(response.getResult());
        }, error -> {
        });
    }

    public static void reportAdStat(int code, int adType, int sourceId, int position, int adId, int isSuccess,
                                    int vodId, int collection) {
        // Every field goes out under its AdEventKeys name; the caller never sees the outcome.
        report(repo().getAdStatisInfo(params(AdEventKeys.KEY_CODE, code, AdEventKeys.KEY_AD_TYPE, adType,
                AdEventKeys.KEY_AD_SOURCE_ID, sourceId, AdEventKeys.KEY_AD_POSITION, position, AdEventKeys.KEY_AD_ID, adId,
                AdEventKeys.KEY_IS_SUCCESS, isSuccess, AdEventKeys.KEY_VOD_ID, vodId, AdEventKeys.KEY_COLLECTION, collection)));
    }

    public static void submitFeedback(String content) {
        report(repo().getnetCineFunFeedBackSubmit(params("content", content)));
    }

    public static void reportPageView(String userId, String page, String params, String extra) {
        // The String parameter named params does not hide the params helper, because Java keeps
        // method and variable names apart.
        report(repo().getStatisInfo(params("user_id", userId, "page", page, "params", params, "extra", extra)));
    }

    /**
     * This and the next three methods send the same statistics report; only the values their
     * callers pass tell them apart.
     */
    public static void reportPage(String userId, String page, String params, String extra) {
        reportPageView(userId, page, params, extra);
    }

    public static void reportPageEvent(String userId, String page, String params, String extra) {
        reportPageView(userId, page, params, extra);
    }

    public static void reportPageOpen(String userId, String page, String params, String extra) {
        reportPageView(userId, page, params, extra);
    }

    public static void reportFbEventDetail(String userId, String page, String params, String extra) {
        reportPageView(userId, page, params, extra);
    }

    /** /user/install (and /Share/install for an invited install), once per installation. */
    public static void reportInstall(String inviteCode) {
        request(repo().netCineFungetReportUserInstall(params("invite_code", inviteCode)), response -> {
            // The flag is stored only after an ok answer; this method never reads it, so sending
            // once is up to the callers.
            if (response.isOk()) AppPrefs.setIsReportInstall("1");
        }, error -> {
        });
        // The share-install report goes out at once, not after the install call, and only with a
        // non-empty invite code.
        if (!TextUtils.isEmpty(inviteCode)) report(repo().netChineFunShareInstall(params("invite_code", inviteCode)));
    }

    public static void reportShareResult(String userId, String channel) {
        report(repo().netChineFungetUserRepShareResult(params("user_id", userId, "channel", channel)));
    }

    public static void reportShareAdd(Object source, int videoId, int channel) {
        // source is sent as given, with null becoming "".
        report(repo().netChineFunShareAddLog(params("source", source, "vod_id", videoId, "channel", channel)));
    }

    public static void reportAdsPop(String jsonArray) {
        // The JSON text is sent as a single string value under data.
        report(repo().netChineFunAdsPopLog(params("data", jsonArray)));
    }
}
