/*
 * Loads a paged video ranking for one topic and parent category, builds bindable rows from it, and
 * reports page state through observable flags and one-shot events. loadInitial either shows the
 * cached first page or requests page 1. Each successful response passes through handleResult into
 * appendVideos, which creates the RankVideoItem rows and one ad row. page and itemCount are shared
 * across these steps, so their order matters.
 */
package ve.cli.ranking.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import ve.cli.api.CineRepository;
import app.MainApplication;
import ve.cli.database.WatchHistoryDao;
import app.cli.adnum.HistoryRecord;
import ve.cli.model.VideoInfo;
import ve.cli.model.VodCategory2;
import ve.cli.util.AppPrefs;
import ve.cli.util.CacheHelper;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseItem;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;
import app.text.LogUtil;
import app.text.ToastUtils;
import livedata.SingleLiveEvent;

/**
 * 排行榜 ViewModel
 */
public class RankViewModel extends BaseViewModel<CineRepository> {

    /**
     * setCategory must run before loadInitial so the cache key and the request parameters use the
     * intended ids.
     */
    private int topicId = 1;// 排行榜栏目 id
    /**
     * Reset to 1 on refresh and incremented after each OK response, so during appendVideos it is
     * one past the page being added.
     */
    private int page = 1;// 当前页码
    private int pageSize = 20;// 每页条数
    private int itemCount = 0;// 自刷新以来已添加的视频数
    private int parentId = 0; // 分类 pid

    // 页面状态
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> isError = new ObservableField<>(false);

    // 事件
    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clearListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VideoInfo> openItemEvent = new SingleLiveEvent<>();


    // 数据
    private List<VideoInfo> cachedVideos = new ArrayList<>();
    public ObservableList<BaseItem> items = new ObservableArrayList<>();

    /**
     * Picks the row layout by item type, with both types bound under variable id 4; items of any
     * other type get no layout set here.
     */
    public ItemBinding adapter = ItemBinding.of(new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            chooseLayout(itemBinding, position, (BaseItem) item);
        }

        public void chooseLayout(ItemBinding itemBinding, int position, BaseItem item) {
            String itemType = String.valueOf(item.getItemType());

            if (itemType.equals("NETCINEVAR_TYPE_RANK_VIDEO_NEXT")) {
                itemBinding.set(4, R.layout.item_rank_content_multiple_next);
            } else if (itemType.equals("NETCINEVAR_TYPE_HOME_VIDEO_ADS")) {
                itemBinding.set(4, R.layout.item_home_recommend_multiple_ads);
            }

        }
    });

    public RankViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);

    }

    /**
     * 刷新
     */
    public command.BindingCommand refreshCommand = new command.BindingCommand(() -> {
        onRefresh();
    });

    private void onRefresh() {

        // Without network the refresh stops before any flag changes, leaving the current list as
        // it is.
        if (!network.NetworkChecker.isNetworkAvailable(getAppContext())) {
            ToastUtils.showShort(AppContext.getContext().getResources().getString(R.string.text_toast_nonet));
            return;
        }

        if (SignUtils.isFastClick()) {
            return;
        }
        isError.set(false);
        isLoading.set(true);
        requestRankList(true, true);

    }


    /**
     * 追加视频条目
     */
    public void appendVideos(List<VideoInfo> videos, boolean isRefresh) {
        List<BaseItem> newItems = new ArrayList<>();
        BaseItem item;
        // Restarting the count makes the ad row land again after the twelfth video of the new
        // list.
        if (isRefresh) {
            itemCount = 0;
        }
        // 需要插入广告时
        int showAD = AppPrefs.getAdReward();// 广告
        HistoryRecord historyRecord;
        for (int i = 0; i < videos.size(); i++) {
            itemCount++;

            // Runs one history query per video; the first record returned drives that row's
            // progress text.
            List<HistoryRecord> itemHistoryList = WatchHistoryDao.getInstance().queryItemHistory(videos.get(i).getId());
            if (itemHistoryList != null && itemHistoryList.size() > 0) {
                historyRecord = itemHistoryList.get(0);
            } else {
                historyRecord = null;
            }

            // Example: after the first response page is 2, so these rows get page 1 and ranks 1 to
            // 20.
            item = new RankVideoItem(this, videos.get(i), "NETCINEVAR_TYPE_RANK_VIDEO_NEXT", page - 1, i, videos.size(), historyRecord);
            newItems.add(item);

            // 第 12 条后插入广告
            if (showAD == 1 && itemCount == 12) {
                AppPrefs.isVip();
                if (showAD == 1 && MainApplication.cacheModel.getNetCineVarAd_position_19() != null && MainApplication.cacheModel.getNetCineVarAd_position_19().size() > 0) {
                    item = new RankAdItem(this, videos, "NETCINEVAR_TYPE_HOME_VIDEO_ADS");
                    newItems.add(item);
                }
            }
        }

        items.addAll(newItems);

    }


    /**
     * 加载初始数据
     */
    public void loadInitial() {
        // The key includes topicId, so each topic keeps its own cached first page.
        cachedVideos = CacheHelper.readList("CACHE_RANK_MODEL_LIST_" + topicId, VideoInfo.class);


        if (cachedVideos != null && cachedVideos.size() > 0) {
            // Even when a cache exists, fresh data is fetched whenever CacheHelper.isEnabled is
            // true and the network is up.
            if (CacheHelper.isEnabled() && network.NetworkChecker.isNetworkAvailable(AppContext.get())) {
                requestRankList(true, true);
            } else {// 使用缓存数据
                // Setting page to 2 first makes the cached rows count as page 1 and makes the next
                // load-more request ask for page 2.
                page = 2;
                isLoading.set(false);
                appendVideos(cachedVideos, true);
            }
        } else {
            requestRankList(true, true);
        }


    }

    /**
     * 获取详细分页列表
     */
    public void requestRankList(final boolean isResh, boolean isShowEmpty) {

        if (isResh) {
            page = 1;
        }
        Map<String, Object> parmaMap = new HashMap<>();
        parmaMap.put("pn", page);
        parmaMap.put("topic_id", topicId);
        parmaMap.put("pid", parentId);

        LogUtil.log("kkkkkkkkkk", "pn:" + page + " topic_id:" + topicId+" pid:"+parentId);
        repository.getRankList(parmaMap)
                .compose(rx.RxTransformers::applySchedulers)

                .compose(rx.RxTransformers::handleException)
                .retryWhen(new RetryOnError())
                .subscribe(new SingleObserver<ApiResponse<VodCategory2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<VodCategory2> response) {
                        handleResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page only advances on success, so 1 here means the first page failed.
                        // The error state replaces loading only when no cache was shown and
                        // isShowEmpty is true.
                        if (page == 1) {
                            clearListEvent.call();
                        }
                        finishLoadingEvent.call();

                        if (page == 1 && (cachedVideos == null || cachedVideos.size() == 0) && isShowEmpty) {// 首页只有在空缓冲的情况下才能接收到空事件。这样页面默认是loading状态。
                            isLoading.set(false);
                            isError.set(true);
                            isEmpty.set(false);
                        }
                    }

                    private void handleResult(ApiResponse<VodCategory2> responseResult) {
                        if (responseResult.isOk()) {
                            if (isResh) {
                                // Old rows are removed only after an OK response, so a failed
                                // refresh keeps the existing items.
                                items.clear();
                                clearListEvent.call();
                            }
                            page++;
                            if (responseResult.getResult() != null) {

                                if (responseResult.getResult().getNetCineVarVod_list() != null && responseResult.getResult().getNetCineVarVod_list().size() > 0) {
                                    isLoading.set(false);
                                    isError.set(false);
                                    isEmpty.set(false);
                                    appendVideos(responseResult.getResult().getNetCineVarVod_list(), isResh);


                                    //缓存数据
                                    if (page == 2) {
                                        CacheHelper.updateLastAccess();
                                        CacheHelper.writeList("CACHE_RANK_MODEL_LIST_" + topicId, responseResult.getResult().getNetCineVarVod_list());
                                    }

                                } else {
                                    // Any empty response sends noMoreEvent; an empty first page
                                    // also shows the empty state.
                                    if (page == 2) {// 首页无数据时显示空状态
                                        isEmpty.set(true);
                                        isLoading.set(false);
                                        isError.set(false);
                                    }

                                    if (page >= 2) {

                                        noMoreEvent.call();
                                    }
                                }

                                finishLoadingEvent.call();
                            } else {
                                isLoading.set(false);
                                isError.set(true);
                                isEmpty.set(false);
                            }
                        }
                    }
                });
    }

    /**
     * Only stores the ids; nothing reloads until loadInitial or a refresh runs.
     */
    public void setCategory(int pid, int topid) {
        this.parentId = pid;
        this.topicId = topid;
    }
}
