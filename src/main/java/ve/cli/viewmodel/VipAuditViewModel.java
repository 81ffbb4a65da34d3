/*
 * Fetches a public system config entry and records whether the online VIP audit flag applies to
 * this install's channel. checkVipOnlineAudit sends a config key and the tracker name, picks the
 * entry whose version is 1008, and compares its channel with the one SignUtils reports. The
 * outcome is stored as a boolean under key_vip_online_audit in PreferenceStore, and then
 * auditDoneEvent fires. Only an ok response writes the preference or fires the event.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.SingleLiveEvent;

import ve.cli.model.ShortVideoConfig;
import app.RepositoryProvider;
import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.base.app.AppContext;
import ve.mod.m12.http.ApiResponse;

import app.text.PreferenceStore;
import app.text.AppContext2;

import rx.RxTransformers;

public class VipAuditViewModel extends EditableViewModel<CineRepository> {

    /**
     * Fires after the preference has been written, so observers can read the stored flag right
     * away.
     */
    public SingleLiveEvent<Void> auditDoneEvent = new SingleLiveEvent<>();
    public VipAuditViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public void checkVipOnlineAudit(){
        Map<String, Object> map2 = new HashMap<>();
        map2.put("conf_key", "conf_key1");
        map2.put("tracker_name", AppPrefs.getTrackerName());
        // The request goes through RepositoryProvider's browser repository, not the repository
        // passed to the constructor. Here retryWhen is placed after the scheduler and exception
        // transformers.
        RepositoryProvider.netCineFunProvideBrowserRepository().getPublicSysConfShortVideo(map2)
                .compose(RxTransformers::schedulersTransformer)
                .compose(RxTransformers::exceptionTransformer)
                .retryWhen(new RetryOnError())
                .subscribe(new SingleObserver<ApiResponse<List<ShortVideoConfig>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiResponse<List<ShortVideoConfig>> response) {
                        handleResult(response);
                    }

                    public void handleResult(ApiResponse<List<ShortVideoConfig>> response) {
                        long nowTime = System.currentTimeMillis();
                        int responseCodeC = response.getCode();
                        if (response.isOk()) {
                            if (response.getResult() != null && response.getResult().size() > 0) {
                                ShortVideoConfig inner = null;
                                // The loop does not break, so if several entries have version 1008
                                // the last one wins; if none does, the flag is stored as false.
                                for (int j = 0; j < response.getResult().size(); j++) {
                                    if (1008 == response.getResult().get(j).getNetCineVarVersion()) {
                                        inner = response.getResult().get(j);
                                    }
                                }
                                if (inner != null) {
                                    String innerChannel = inner.getNetCineVarChannel();
                                    String network = SignUtils.getChannel(AppContext.getContext());
                                    // The stored flag is true only when matchChannel accepts the
                                    // entry's channel against this install's channel, and false
                                    // otherwise.
                                    if (SignUtils.matchChannel(innerChannel, network)) {
                                        PreferenceStore.getInstance(AppContext2.getContext()).put("key_vip_online_audit", true);
                                    } else {
                                        PreferenceStore.getInstance(AppContext2.getContext()).put("key_vip_online_audit", false);
                                    }
                                } else {
                                    //关闭模式
                                    PreferenceStore.getInstance(AppContext2.getContext()).put("key_vip_online_audit", false);
                                }
                            } else {
                                //关闭模式
                                PreferenceStore.getInstance(AppContext2.getContext()).put("key_vip_online_audit", false);
                            }
                            // The event fires for every ok response, including empty lists, and
                            // always after the write. A non-ok response leaves the stored value as
                            // it was and fires nothing.
                            auditDoneEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }
}
