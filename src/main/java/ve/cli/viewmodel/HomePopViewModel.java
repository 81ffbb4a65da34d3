/*
 * Drives two home-screen overlays: a "last watched" banner built from watch history, and a
 * promotional pop-up fetched from the server with a five-second countdown. The constructor reads
 * history once and picks the record behind the banner. loadIndexPop fetches the pop candidates,
 * tryShowPop accepts the first one its frequency rule allows and parks it in
 * MainApplication.cachedConfig, and showPop then displays it. The click, close and report paths
 * all read that shared static, so reports must run before it is cleared. Other loaders fetch VIP
 * state, P2P config, a free video and video details, and publish results through SingleLiveEvent
 * fields.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import command.BindingCommand;
import app.util.DeviceUtils;
import livedata.SingleLiveEvent;
import app.navigation.NavigationHelper;
import rx.RxTransformers;
import app.text.AppContext2;
import app.text.DateUtil;
import app.text.PreferenceStore;
import app.text.ToastUtils;
import ve.cli.api.CineRepository;
import app.MainApplication;
import app.RepositoryProvider;
import ve.cli.database.WatchHistoryDao;
import app.cli.adnum.HistoryRecord;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoInfo;
import ve.cli.model.AdInfo;
import ve.cli.model.LookVideoFreeInfo;
import ve.cli.model.ResultMessage;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.ClipboardUtil;
import ve.cli.util.DateUtils;
import ve.cli.util.RetryOnError;
import ve.cli.util.UniqueIdGen;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

public class HomePopViewModel extends BaseViewModel<CineRepository> {
    public ObservableField<String> lastLookText = new ObservableField<>("");
    public ObservableField<Boolean> showLastLook = new ObservableField<>(false);
    public ObservableField<Boolean> showLoading = new ObservableField<>(false);

    public SingleLiveEvent videoDetailEvent = new SingleLiveEvent();
    public SingleLiveEvent freeVideoEvent = new SingleLiveEvent();
    public SingleLiveEvent p2pConfLoadedEvent = new SingleLiveEvent();
    public SingleLiveEvent popFinishedEvent = new SingleLiveEvent();

    // ==================== 广告弹窗相关 ====================
    public ObservableField<Boolean> popVisible = new ObservableField<>(false);
    public ObservableField<Boolean> countdownVisible = new ObservableField<>(false);
    public ObservableField<Boolean> countdownFinished = new ObservableField<>(false);
    public ObservableField<String> countdownText = new ObservableField<>("");
    public ObservableField<String> tipText = new ObservableField<>("");
    /**
     * Number of seconds the countdown spans; startCountdown shows countdownStart - 1 first, so 5
     * shows 4, 3, 2, 1, 0 and finishes after five seconds.
     */
    private int countdownStart = 5;
    private int countdown = 0;

    public SingleLiveEvent popImageEvent = new SingleLiveEvent();
    public SingleLiveEvent indexPopDoneEvent = new SingleLiveEvent();
    public SingleLiveEvent openDetailEvent = new SingleLiveEvent();
    public SingleLiveEvent openUrlEvent = new SingleLiveEvent();
    public SingleLiveEvent openBrowserEvent = new SingleLiveEvent();

    /**
     * Hides only the last-look banner; the pop-up state is left alone.
     */
    public BindingCommand dismissAction = new BindingCommand(() -> hidePop());
    public BindingCommand openHistoryAction = new BindingCommand(() -> openLastHistory());
    public BindingCommand closeAction = new BindingCommand(() -> onPopFinished());
    /**
     * Closes the pop-up without reporting a click, and drops the cached pop so later click or
     * report calls find nothing.
     */
    public BindingCommand popClickAction = new BindingCommand(() -> clearPopAndHide());
    /**
     * Runs the full click path: hide, report, then navigate by the cached pop's url type.
     */
    public BindingCommand openRecommendAction = new BindingCommand(() -> onPopClick());
    public ObservableField<Boolean> netCineVarshowFeedbackMessage = new ObservableField<>(false);
    public BindingCommand memberListCommand = new BindingCommand(() -> startActivity(ve.cli.share.MemberH5Activity.class));

    /**
     * Bound to the looper of the thread that runs the constructor, and the countdown ticks run
     * there.
     */
    private Handler handler = new Handler();
    private Runnable countdownTask;

    public ArrayList<HistoryRecord> historyList;
    private HistoryRecord lastHistory;

    public HomePopViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Each tick lowers the counter and shows it while it is still 0 or above; starting
                // from 4, the ticks show 3, 2, 1, 0, and the fifth tick reaches -1 and ends the
                // countdown.
                countdown--;
                if (countdown >= 0) {
                    countdownText.set(String.valueOf(countdown));
                    handler.postDelayed(this, 1000);
                } else {
                    countdownVisible.set(false);
                    countdownFinished.set(true);
                    // Also clears any other pending post of this task, such as one left by a
                    // second startCountdown call.
                    handler.removeCallbacks(countdownTask);
                }
            }
        };

        // History is read once here; the banner uses the first usable record, which needs a
        // positive id and, when navigation is restricted, video type 5, the only type
        // openLastHistory can still open then.
        historyList = WatchHistoryDao.getInstance().queryHistory();
        for (HistoryRecord record : historyList) {
            if (record != null && record.getNetCineVarId() > 0 &&
                    (!NavigationHelper.isRestricted() || record.getNetCineVarVideoType() == 5)) {
                lastHistory = record;
                break;
            }
        }
        if (lastHistory != null) {
            // A record whose duration and position are both at least 1000 and which is within 1000
            // of its end counts as finished, so no banner shows: duration 60000 with position
            // 59500 leaves 500 and hides it, while position 30000 leaves 30000 and shows it.
            if (lastHistory.getNetCineVarDuration() >= 1000
                    && lastHistory.getNetCineVarContentPosition() >= 1000
                    && (lastHistory.getNetCineVarDuration() - lastHistory.getNetCineVarContentPosition()) <= 1000) {
                showLastLook.set(false);
            } else {
                // The text is the localized label, the title and the formatted playback position,
                // separated by one and then two spaces.
                lastLookText.set(AppContext2.getContext().getResources().getString(R.string.str_last_look) + " "
                        + lastHistory.getNetCineVarName() + "  "
                        + DateUtils.formatDuration(lastHistory.getNetCineVarContentPosition()));
                showLastLook.set(true);
            }
        } else {
            showLastLook.set(false);
        }
    }

    private void hidePop() {
        showLastLook.set(false);
    }

    /**
     * Type 5 goes to the cache detail screen with its collection; other types go to the main page
     * with their language only when navigation is unrestricted. The banner is hidden in every
     * case, even when nothing opens.
     */
    private void openLastHistory() {
        if (lastHistory != null && lastHistory.getNetCineVarId() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", lastHistory.getNetCineVarId());
            if (lastHistory.getNetCineVarVideoType() == 5) {
                bundle.putInt("collection_id", lastHistory.getNetCineVarCollection());
                startActivity(VodCacheDetailActivity.class, bundle);
            } else if (!NavigationHelper.isRestricted()) {
                bundle.putInt("language_type", lastHistory.getNetCineVarLanguage_type());
                NavigationHelper.openMainPageFromHost(this, bundle);
            }
            showLastLook.set(false);
        } else {
            showLastLook.set(false);
        }
    }

    private void onPopFinished() {
        // Only signals the view; no state is reset here.
        popFinishedEvent.call();
    }

    // ==================== 广告弹窗逻辑 ====================

    private void clearPopAndHide() {
        // Clearing the shared pop makes later reportPopClick, reportPopShow and onPopClick calls
        // do nothing until tryShowPop stores a new one.
        MainApplication.cachedConfig = null;
        popVisible.set(false);
    }

    /**
     * 广告弹窗点击
     */
    private void onPopClick() {
        popVisible.set(false);
        // Reported before any branch below can null cachedConfig, since the report reads it.
        reportPopClick();

        if (MainApplication.cachedConfig != null) {
            // Url type 0 means the click url holds a numeric video id, e.g. "123" opens detail
            // 123, while a non-numeric value drops the cached pop and nothing opens. Type 1 opens
            // the url in-app when jump type is 0 and in the browser otherwise; any other type just
            // drops the pop.
            if (MainApplication.cachedConfig.getNetCineVarUrlType() == 0) {
                try {
                    int vodId = Integer.parseInt(MainApplication.cachedConfig.getNetCineVarClickUrl());
                    openDetailEvent.postEvent(vodId);
                } catch (Exception e) {
                    MainApplication.cachedConfig = null;
                    return;
                }
            } else if (MainApplication.cachedConfig.getNetCineVarUrlType() == 1) {
                if (MainApplication.cachedConfig.getNetCineVarJumpType() == 0) {
                    openUrlEvent.postEvent(MainApplication.cachedConfig.getNetCineVarClickUrl());
                } else {
                    openBrowserEvent.postEvent(MainApplication.cachedConfig.getNetCineVarClickUrl());
                }
            } else {
                MainApplication.cachedConfig = null;
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Starts one below countdownStart and shows it at once; the first tick comes a second
        // later, so with 5 the countdown ends after five seconds.
        countdown = countdownStart - 1;
        countdownText.set(String.valueOf(countdown));
        countdownVisible.set(true);
        countdownFinished.set(false);
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * 上报弹窗点击
     */
    private void reportPopClick() {
        // Sends one entry with click 1. The unique code joins the pop id with the UUID assigned in
        // tryShowPop, so a show and its click share one code. A JSON error is swallowed and the
        // array is sent as built so far.
        if (MainApplication.cachedConfig != null) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("unique_code", "IndexPop_" + MainApplication.cachedConfig.getNetCineVarId()
                        + "_" + MainApplication.cachedConfig.getNetCineVarUUID());
                jsonObject.put("device_id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                jsonObject.put("user_id", AppPrefs.getUserId());
                jsonObject.put("click", 1);
                jsonArray.put(jsonObject);
            } catch (Exception e) {
            }
            AppConfigManager.reportAdsPop(jsonArray.toString());
        }
    }

    /**
     * Same payload as reportPopClick but with pv 1, counting one display.
     */
    private void reportPopShow() {
        if (MainApplication.cachedConfig != null) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("unique_code", "IndexPop_" + MainApplication.cachedConfig.getNetCineVarId()
                        + "_" + MainApplication.cachedConfig.getNetCineVarUUID());
                jsonObject.put("device_id", DeviceUtils.getDeviceId(AppContext2.getContext()));
                jsonObject.put("user_id", AppPrefs.getUserId());
                jsonObject.put("pv", 1);
                jsonArray.put(jsonObject);
            } catch (Exception e) {
            }
            AppConfigManager.reportAdsPop(jsonArray.toString());
        }
    }

    /**
     * 判断并展示首页弹窗
     */
    private boolean tryShowPop(AdInfo pop) {
        Long cTime = System.currentTimeMillis();
        pop.getNetCineVarStartTime();
        pop.getNetCineVarEndTime();
        String showPop = "";
        boolean isShow = false;
        // Pop-one rule: 1 shows a pop once ever, keyed by its id; 2 shows it once per calendar
        // day, keyed by date and id; 3 shows it every time; any other value never shows it. The
        // key is written as soon as the pop is accepted.
        if (pop.getNetCineVarPopOne() == 1) {
            showPop = PreferenceStore.getInstance(AppContext2.getContext()).getString("recommend_pop_id_" + pop.getNetCineVarId(), "");
            if (showPop.isEmpty()) {
                PreferenceStore.getInstance(AppContext2.getContext()).putString("recommend_pop_id_" + pop.getNetCineVarId(), pop.getNetCineVarId() + "");
                isShow = true;
            }
        } else if (pop.getNetCineVarPopOne() == 2) {
            String currDay = DateUtil.formatDate(cTime);
            showPop = PreferenceStore.getInstance(AppContext2.getContext()).getString("recommend_pop_id_" + currDay + "_" + pop.getNetCineVarId(), "");
            if (showPop.isEmpty()) {
                PreferenceStore.getInstance(AppContext2.getContext()).putString("recommend_pop_id_" + currDay + "_" + pop.getNetCineVarId(), pop.getNetCineVarId() + "");
                isShow = true;
            }
        } else if (pop.getNetCineVarPopOne() == 3) {
            isShow = true;
        }
        if (isShow) {
            // An accepted pop gets a fresh UUID and becomes the shared cached pop. popImageEvent
            // carries only the image url; visibility, countdown and the show report wait for
            // showPop.
            pop.setNetCineVarUUID(UniqueIdGen.generate());
            MainApplication.cachedConfig = pop;
            popImageEvent.postEvent(pop.getNetCineVarImgUrl());
            new Handler(Looper.getMainLooper());
        }
        return isShow;
    }

    /**
     * 显示弹窗
     */
    public void showPop() {
        // Makes the pop visible, starts the countdown and reports one display of the cached pop;
        // with no cached pop the report is skipped but the pop still shows.
        popVisible.set(true);
        startCountdown();
        reportPopShow();
    }

    /**
     * 获取 VIP 状态
     */
    public void loadVipStatus(int fromType) {
        model.netCineFungetActiveVip()
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyExceptionHandling)
                .subscribe(new SingleObserver<ApiResponse<ResultMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        HomePopViewModel.this.addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<ResultMessage> response) {
                        if (response.isOk()) {
                            // Source 12 also toasts the server message; every successful call
                            // refreshes VIP state, and failures are ignored.
                            if (fromType == 12) {
                                ToastUtils.show(response.getResult().getNetCineVarMsg());
                            }
                            AppConfigManager.refreshVip();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 加载 P2P 配置
     */
    public void loadP2pConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("conf_key", "p2p_config");
        RepositoryProvider.netCineFunProvideBrowserRepository()
                .getPublicSysConf(map)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyExceptionHandling)
                .retryWhen(new RetryOnError())
                .subscribe(new SingleObserver<ApiResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        // Stores the raw config string before signalling, so listeners of
                        // p2pConfLoadedEvent can read it from AppPrefs; failed requests go through
                        // RetryOnError and are otherwise ignored.
                        if (response.isOk() && response.getResult() != null) {
                            AppPrefs.setPublicSysConfString(response.getResult());
                            p2pConfLoadedEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 加载首页弹窗列表
     */
    public void loadIndexPop() {
        HashMap<String, Object> map = new HashMap<>();
        RepositoryProvider.netCineFunProvideBrowserRepository()
                .netChineFunGetIndexPop(map)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyExceptionHandling)
                .subscribe(new SingleObserver<ApiResponse<List<AdInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<AdInfo>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // Only the first pop that tryShowPop accepts is used. Returning here
                            // skips indexPopDoneEvent, so that event fires only when no pop was
                            // accepted or the request failed.
                            for (AdInfo pop : response.getResult()) {
                                if (tryShowPop(pop)) {
                                    return; // 第一个命中的就展示，不继续
                                }
                            }
                        }
                        indexPopDoneEvent.call(); // 弹窗流程结束
                    }

                    @Override
                    public void onError(Throwable e) {
                        indexPopDoneEvent.call(); // 请求失败也要通知
                    }
                });
    }

    public void loadFreeVideo() {
        model.getLookVideoFree()
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyExceptionHandling)
                .subscribe(new SingleObserver<ApiResponse<LookVideoFreeInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        HomePopViewModel.this.addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<LookVideoFreeInfo> response) {
                        // A missing result or a failure sends no event.
                        if (response.isOk() && response.getResult() != null) {
                            freeVideoEvent.postEvent(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void loadVideoDetail(String contentId, String curTime, String collectionId) {
        Map<String, Object> params = new HashMap<>();
        // Only the video id and the current time are sent.
        params.put("vod_id", contentId);
        params.put("cur_time", curTime);
        model.getHomeVideoDetailListNew(params)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::applyExceptionHandling)
                .subscribe(new SingleObserver<ApiResponse<VideoInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        HomePopViewModel.this.addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<VideoInfo> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // On success the clipboard is cleared and the detail is published; any
                            // failure sets the copy code to 1 instead.
                            ClipboardUtil.clearClipboard();
                            videoDetailEvent.postEvent(response.getResult());
                        } else {
                            AppPrefs.setCopyCode(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppPrefs.setCopyCode(1);
                    }
                });
    }

    /**
     * Rebuilds the banner text with the given context's resources and leaves showLastLook
     * untouched; does nothing when no history record was chosen.
     */
    public void refreshLastLookText(Context context) {
        if (lastHistory == null) return;
        lastLookText.set(context.getString(R.string.str_last_look) + " "
                + lastHistory.getNetCineVarName() + "  "
                + DateUtils.formatDuration(lastHistory.getNetCineVarContentPosition()));
    }
}
