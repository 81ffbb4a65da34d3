/*
 * Drives the invite screen. The constructor sets the title, the inherited editing flag and the
 * edit label, and onSecondaryAction opens ExtensionRecordActivity. loadShareInfo fetches invite
 * info from CineRepository with retries and builds a share URL. It appends an encrypted,
 * URL-encoded JSON payload of channel, user id and download URL, plus the language. It writes that
 * URL back into the result and publishes the result through openHistoryEvent. It also fills the
 * code and invite-count labels. A progress dialog opens first and is closed in each success branch
 * and in onError.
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

import ve.cli.api.CineRepository;
import ve.cli.model.InviteInfo;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.share.ExtensionRecordActivity;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.base.app.AppContext;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import app.text.AppContext2;
import app.text.CryptoUtils;
import livedata.SingleLiveEvent;

public class ExtensionViewModel extends EditableViewModel<CineRepository> {

    //分享信息加载完成事件
    public SingleLiveEvent<InviteInfo> openHistoryEvent = new SingleLiveEvent<>();

    //扩展功能（邀请）分享事件
    public SingleLiveEvent<Void> openShareEvent = new SingleLiveEvent<>();

    public ObservableField<String> codeText = new ObservableField<>();

    public ObservableField<String> myCodeText = new ObservableField<>();
    public ObservableField<String> sharedCountText = new ObservableField<>();

    public ObservableField<String> shareTitle = new ObservableField<>();

    /**
     * clickHistory raises openShareEvent, the same event as onShareClick; the record screen itself
     * is reached through onSecondaryAction.
     */
    public command.BindingCommand clickHistory = new command.BindingCommand(this::onHistoryClick);



    public ExtensionViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.str_mine_extension));
        // The inherited editing flag and editLabel are set here; onSecondaryAction below is what
        // opens the record screen.
        editing.set(true);
        editLabel.set(AppContext2.getContext().getResources().getString(R.string.str_extension_histroy));
    }

    private void onHistoryClick() {
        openShareEvent.call();
    }

    @Override
    public void onSecondaryAction() {
        // The base behaviour runs before navigating to ExtensionRecordActivity.
        super.onSecondaryAction();
        startActivity(ExtensionRecordActivity.class);
    }

    public void onShareClick() {
        openShareEvent.call();
    }

    /**
     * 获取分享Url
     */
    public void loadShareInfo() {
        // Every branch of the observer below must call dismissDialog, or the dialog stays on
        // screen.
        showDialog();
        // Retries follow RetryOnError's policy. The scheduler and exception transformers are
        // composed after it, so they wrap the retried source.
        model.netCineFungetExtensionShareInfo()
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(new SingleObserver<ApiResponse<InviteInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to bindDisposable so the base class can manage it.
                        ExtensionViewModel.this.bindDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<InviteInfo> responseApiResponse) {
                        if (responseApiResponse.isOk()) {
                            if (responseApiResponse.getResult() != null) {
                                dismissDialog();
                                //分享地址
                                String shareUrl = responseApiResponse.getResult().getNetVarShareUrl();
                                //下载地址
                                String downLoadUrl = responseApiResponse.getResult().getNetVarDownloadUrl();
                                String channelID = SignUtils.getChannelId(AppContext.getContext());
                                String userID = AppPrefs.getUserId() + "";
                                // Appending "" converts the id to a String. userSn is the value
                                // that goes into both the payload and the code label.
                                String userSn = AppPrefs.getUserId() + "";
                                String data = "";
                                try {
                                    JSONObject dataJson = new JSONObject();
                                    dataJson.put("channelID", channelID);
                                    dataJson.put("userID", userSn);
                                    dataJson.put("downloadUrl", downLoadUrl);
                                    String jsonStr = dataJson.toString();

                                    // URL-encoding follows encryption so that characters reserved
                                    // in a query string, such as '+', '/', '=' or '&', are escaped
                                    // before data is appended.
                                    data = CryptoUtils.encrypt(jsonStr);

                                    data = URLEncoder.encode(data, "UTF-8");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }//添加参数
                                // Picks the separator. A share URL that already carries a query
                                // such as x=1 gets "&data=…&lang=…", and one with no '?' gets
                                // "?data=…&lang=…".
                                if (shareUrl.contains("?")) {
                                    shareUrl = shareUrl + "&data=" + data + "&lang=" + AppPrefs.getLanguage();
                                }
                                else {
                                    shareUrl = shareUrl + "?data=" + data + "&lang=" + AppPrefs.getLanguage();
                                }
                                // Both share-link fields are overwritten with the same final URL,
                                // so whichever one the consumer reads includes the payload.
                                responseApiResponse.getResult().setNetCineVarApp_share_url(shareUrl);
                                responseApiResponse.getResult().setNetCineVarWx_app_url(shareUrl);

                                // Publishes the result, with its rewritten URLs, to whoever
                                // observes openHistoryEvent.
                                openHistoryEvent.setValue(responseApiResponse.getResult());
                                myCodeText.set(AppContext2.getContext().getResources().getString(R.string.str_my_code)
                                        + userSn);
                                // The count is formatted with a trailing space; for example, 3
                                // invites become the argument "3 ".
                                sharedCountText.set(AppContext2.getContext().getResources().getString(R.string.str_sharenum,responseApiResponse.getResult().getNetCineVarInvited_count()+" "));
                            } else {
                                // A null result only closes the dialog; no event fires and no
                                // labels change.
                                dismissDialog();
                            }

                        } else {
                            // A response that is not ok is handled the same way: only the dialog
                            // closes.
                            dismissDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the dialog is closed; labels and events keep their
                        // previous values.
                        dismissDialog();
                    }
                });
    }
}
