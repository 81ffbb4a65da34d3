/*
 * Fetches invite share info through the repository and turns it into a share link carrying an
 * encrypted payload of channel id, user id and download URL, plus the app language. The rewritten
 * result is published through shareInfoEvent, and the invite code and invited-count texts are
 * filled in. The retry command and the FAQ click both fire shareEvent with no payload, and the
 * secondary action opens ExtensionRecordActivity. Every outcome of loadShareInfo ends with the
 * loading indicator hidden.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.text.AppContext2;
import app.text.CryptoUtils;
import rx.RxTransformers;
import ve.cli.model.InviteInfo;
import ve.cli.api.CineRepository;
import ve.cli.share.ExtensionRecordActivity;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppPrefs;
import ve.cli.util.SignUtils;
import ve.cli.util.RetryOnError;
import ve.mod.m12.http.ApiResponse;
import ve.mod.base.app.AppContext;
import livedata.SingleLiveEvent;

public class InviteViewModel2 extends EditableViewModel<CineRepository> {

    /**
     * Delivers the InviteInfo only after both of its share links have been replaced with the link
     * that carries the data payload.
     */
    public SingleLiveEvent<InviteInfo> shareInfoEvent = new SingleLiveEvent<>();
    /**
     * Payload-free signal, fired by both onRetry and onFaqClick.
     */
    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public ObservableField<String> hintText = new ObservableField<>();
    public ObservableField<String> myCodeText = new ObservableField<>();
    public ObservableField<String> shareCountText = new ObservableField<>();
    public ObservableField<String> descriptionText = new ObservableField<>();

    public InviteViewModel2(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        subtitle.set(AppContext2.getInstance().getResources().getString(R.string.text_faq_title));

        // Field initializers run before the constructor body, so assigning here is valid even
        // though the field is declared further down.
        retryCommand = new command.BindingCommand(this::onRetry);

        // Editing starts off and the edit label starts empty.
        editing.set(false);
        editLabel.set("");

    }

    public command.BindingCommand retryCommand;

    private void onRetry() {
        shareEvent.call();
    }

    @Override
    public void onSecondaryAction() {
        super.onSecondaryAction();
        startActivity(ExtensionRecordActivity.class);
    }

    public void onFaqClick() {
        shareEvent.call();
    }

    /**
     * Shows loading and retries the request through RetryOnError. Loading is hidden on error and
     * on any response.
     */
    public void loadShareInfo() {
        showLoading();
        self.netCineFungetExtensionShareInfo()
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyErrorHandling)
                .subscribe(new SingleObserver<ApiResponse<InviteInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base view model's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<InviteInfo> response) {
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                hideLoading();
                                String shareUrl = response.getResult().getNetVarShareUrl();
                                String downloadUrl = response.getResult().getNetVarDownloadUrl();
                                String channelId = SignUtils.getChannelId(AppContext.getInstance());
                                String.valueOf(AppPrefs.getAppId());
                                String userId = String.valueOf(AppPrefs.getUserId());

                                // Encrypted, URL-encoded payload appended to the share link
                                String encryptData = "";
                                try {
                                    JSONObject json = new JSONObject();
                                    json.put("channelID", channelId);
                                    json.put("userID", userId);
                                    json.put("downloadUrl", downloadUrl);
                                    String data = json.toString();
                                    encryptData = CryptoUtils.encrypt(data);
                                    // Whatever the encrypted text contains is URL-encoded so that
                                    // it travels as a single query-parameter value.
                                    encryptData = URLEncoder.encode(encryptData, "UTF-8");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                String shareUrlWithData;
                                // The separator depends on whether the link already has a query:
                                // "/s?a=1" becomes "/s?a=1&data=<enc>&lang=<lang>", while "/s"
                                // becomes "/s?data=<enc>&lang=<lang>".
                                if (shareUrl.contains("?")){
                                    shareUrlWithData = shareUrl + "&data=" + encryptData + "&lang=" + AppPrefs.getLanguage();
                                } else {
                                    shareUrlWithData = shareUrl + "?data=" + encryptData + "&lang=" + AppPrefs.getLanguage();
                                }
                                // Both share fields get the same link, and they are set before
                                // setValue so that observers receive the rewritten values.
                                response.getResult().setNetCineVarApp_share_url(shareUrlWithData);
                                response.getResult().setNetCineVarWx_app_url(shareUrlWithData);
                                shareInfoEvent.setValue(response.getResult());

                                // The displayed code is the localized label followed directly by
                                // the user id.
                                myCodeText.set(AppContext2.getInstance().getResources().getString(R.string.str_my_code) + userId);
                                // The invited count, with a trailing space, fills the format
                                // argument of the str_sharenum string.
                                shareCountText.set(AppContext2.getInstance().getResources().getString(R.string.str_sharenum,
                                        response.getResult().getNetCineVarInvited_count() + " "));
                            } else {
                                hideLoading();
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide loading; no text fields or events change.
                        hideLoading();
                    }
                });
    }


}
