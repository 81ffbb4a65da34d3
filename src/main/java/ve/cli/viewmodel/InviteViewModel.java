/*
 * Drives the "My > Invite" screen, loading the user's share data and invite statistics from the
 * CineRepository held in self and publishing them to the view. requestShareInfo shows the loading
 * dialog and starts two independent requests. One fetches share info and rebuilds the share URL
 * with an encrypted, URL-encoded payload and the language setting. The other posts a visit log.
 * requestUserInfo refreshes the invited count and copies VIP and profile fields into AppPrefs.
 * Navigation and exit go out as one-shot SingleLiveEvents for the view to observe.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import livedata.SingleLiveEvent;
import command.BindingCommand;
import ve.cli.api.CineRepository;
import ve.cli.model.InviteInfo;
import ve.cli.model.UserProfile;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.base.app.AppContext;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import app.text.CryptoUtils;
import app.text.AppContext2;

/**
 * 我的-邀请页面
 */
public class InviteViewModel extends EditableViewModel<CineRepository> {
    //获取邀请信息
    public SingleLiveEvent<InviteInfo> shareInfoData = new SingleLiveEvent<>();
    /**
     * Fired both by retryCommand (through onRetry) and by onClose, so either path asks the view to
     * finish.
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public ObservableField<String> myCodeHolder = new ObservableField<>();
    //我的邀请码
    public ObservableField<String> myCodeText = new ObservableField<>();
    //我已邀请
    public ObservableField<String> invitedText = new ObservableField<>();
    public ObservableField<String> infoText = new ObservableField<>();
    public SingleLiveEvent<Void> shareSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> exitEvent = new SingleLiveEvent<>();

    /**
     * Bound command whose action, onRetry, only fires finishEvent; it does not repeat any request.
     */
    public BindingCommand retryCommand;

    public InviteViewModel(@NonNull Application application, CineRepository cineRepository) {
        super(application, cineRepository);
        retryCommand = new BindingCommand(this::onRetry);
        // Sets the inherited header fields: subtitle text, editing mode on, an empty edit label
        // and a question-mark icon.
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.member_activity));

        editing.set(true);
        editLabel.set("");
        icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_question));
    }

    private void onRetry() {
        finishEvent.call();
    }

    /**
     * Runs the base class handling first, then fires exitEvent for the view.
     */
    @Override
    public void onSecondaryAction() {
        super.onSecondaryAction();
        exitEvent.call();
    }

    public void onClose() {
        finishEvent.call();
    }

    /**
     * 分享邀请
     */
    public void requestShareInfo() {
        // The dialog is closed in either callback of the share-info request, and also by the
        // visit-log request's onError.
        showDialog();
        self
            .netCineFungetExtensionShareInfo()
            .retryWhen(new RetryOnError())
            .compose(RxTransformers::applySchedulers)
            .compose(RxTransformers::handleErrors)
            .subscribe(new SingleObserver<ApiResponse<InviteInfo>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // Registers the subscription through the inherited addSubscribe.
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(ApiResponse<InviteInfo> cls) {
                    dismissDialog();
                    // Only an OK response with a non-null result changes state; any other response
                    // just closes the dialog, and no event fires.
                    if (cls.isOk() && cls.getResult() != null) {
                        String shareUrl = cls.getResult().getNetVarShareUrl();
                        String downloadUrl = cls.getResult().getNetVarDownloadUrl();
                        String channelName = SignUtils.getChannelName(AppContext.getContext());
                        int userId = AppPrefs.getUserId();
                        int promoterUserId = AppPrefs.getInviteCode();
                        // Plain decimal text of the invite code from AppPrefs, not the user id;
                        // for example 1234 becomes "1234". It is sent as "userID" and also shown
                        // in myCodeText.
                        String encryptedUserKey = String.valueOf(promoterUserId);
                        String encryptContent =  "";
                        // If building, encrypting or encoding throws, the stack trace is printed
                        // and encryptContent keeps its initial value, so the URL below is still
                        // built.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("channelID", channelName);
                            jsonObject.put("userID", encryptedUserKey);
                            jsonObject.put("downloadUrl", downloadUrl);
                            encryptContent = CryptoUtils.encrypt(jsonObject.toString());
                            // URL-encodes the ciphertext as UTF-8 so that characters reserved in
                            // URLs are percent-escaped in the query value.
                            encryptContent = URLEncoder.encode(encryptContent, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String newUrl = shareUrl;
                        // Picks the separator from whether the URL already has a query string.
                        // "/s?a=1" becomes "/s?a=1&data=<enc>&lang=<lang>", while "/s" becomes
                        // "/s?data=<enc>&lang=<lang>".
                        if (shareUrl.contains("?")) {
                            newUrl = shareUrl + "&data=" + encryptContent + "&lang=" +AppPrefs.getLanguage();
                        } else {
                            newUrl = shareUrl + "?data=" + encryptContent + "&lang=" + AppPrefs.getLanguage();
                        }
                        // Both share-URL fields of the result are overwritten with the same
                        // rebuilt URL before it is emitted, so observers of shareInfoData get the
                        // rebuilt link.
                        cls.getResult().setNetCineVarApp_share_url(newUrl);
                        cls.getResult().setNetCineVarWx_app_url(newUrl);
                        shareInfoData.emit(cls.getResult());

                        myCodeText.set(AppContext2.getContext().getResources().getString(R.string.str_my_code) + encryptedUserKey);

                        invitedText.set(AppContext2.getContext().getResources().getString(R.string.str_sharenum, cls.getResult().getNetCineVarInvited_count() + " "));
                        // Fired last, after the data has been emitted and both labels have been
                        // set.
                        shareSuccessEvent.call();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    dismissDialog();
                }
            });

        // Sent in parallel with the share-info request and independent of its outcome; the user id
        // comes from AppPrefs.
        Map params = new HashMap<>();
        params.put("user_id", AppPrefs.getUserId());
        self
            .netChineFunSignVisitLog(params)
            .retryWhen(new RetryOnError())
            .compose(RxTransformers::applySchedulers)
            .compose(RxTransformers::handleErrors)
            .subscribe(new SingleObserver<ApiResponse<Boolean>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(ApiResponse<Boolean> cls) {
                    // The Boolean result is read but does not affect any state.
                    if (cls.isOk()) {
                        cls.getResult();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Also closes the loading dialog opened at the start of requestShareInfo.
                    dismissDialog();
                }
            });
    }

    /**
     * Requests the profile with an empty parameter map and opens no dialog, though a failure still
     * calls dismissDialog. On success it refreshes invitedText and stores the VIP and profile
     * fields in AppPrefs.
     */
    public void requestUserInfo() {

        Map<String, Object> params = new HashMap<>();
        self
            .getMineUserInfo(params)
            .retryWhen(new RetryOnError())
            .compose(RxTransformers::applySchedulers)
            .compose(RxTransformers::handleErrors)
            .subscribe(new SingleObserver<ApiResponse<UserProfile>>() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addSubscribe(disposable);
                }

                @Override
                public void onSuccess(ApiResponse<UserProfile> cls) {
                    if (cls.isOk() && cls.getResult() != null) {
                        invitedText.set(AppContext2.getContext().getResources().getString(R.string.str_sharenum, cls.getResult().getNetCineVarInvited_count() + ""));
                        // Only the value 1 counts as VIP; any other value clears both the VIP flag
                        // and the VIP state.
                        if (cls.getResult().getNetCineVarIs_vip() == 1) {
                            AppPrefs.setVip(true);
                            AppPrefs.setVipState(true);
                        } else {
                            AppPrefs.setVip(false);
                            AppPrefs.setVipState(false);
                        }
                        AppPrefs.setSvip(cls.getResult().getNetCineVarIs_svip());
                        AppPrefs.setVipValidity(cls.getResult().getNetCineVarVip_validity());
                        AppPrefs.setProfileUpdated(cls.getResult().getNetCineVarIs_netCineFunupdate());
                        // Sex and birthday are copied only when the update flag returned by the
                        // server equals 1.
                        if (cls.getResult().getNetCineVarIs_netCineFunupdate() == 1) {
                            String sex = "";
                            // Maps the server code to the stored string: 0 becomes "2", 1 becomes
                            // "1", and any other code stores an empty string.
                            if (cls.getResult().getNetCineVarSex() == 0) {
                                sex = "2";
                            } else if (cls.getResult().getNetCineVarSex() == 1) {
                                sex = "1";
                            }
                            AppPrefs.setSex(sex);
                            AppPrefs.setBirthday(cls.getResult().getNetCineVarBirthday());
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    dismissDialog();
                }
            });
    }

    /**
     * Hides the inherited visible field; this is separate from the dialog handled by showDialog
     * and dismissDialog.
     */
    public void dismissLoading() {
        visible.set(false);
    }
}
