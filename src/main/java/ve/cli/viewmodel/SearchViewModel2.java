/*
 * Runs keyword searches through the repository and turns each page of VideoInfo results into typed
 * row view models, adding an advertisement placeholder row on the first page when the ad
 * conditions hold. search builds the request from the keyword, an optional type id and pageNumber.
 * Inside the Rx chain, buildSearchItems clears items on a refresh, converts the results and
 * advances pageNumber. handleResult then appends the rows and sets the loading, empty, error and
 * no-more flags. Commands forward retry, load-more and reset to SingleLiveEvents or flags the view
 * observes, and a second list, itemsBinding, uses a single recommendation layout.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.SingleLiveEvent;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import network.NetworkChecker;

import ve.cli.model.VideoInfo;
import app.MainApplication;
import ve.cli.api.CineRepository;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.base.BaseItem;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import app.text.AppContext2;
import app.text.ToastUtils;

/**
 * 搜索页ViewModel
 */
public class SearchViewModel2 extends BaseViewModel<CineRepository> {
    /**
     * 页面的请求下一页数据页码 如果请求成功  页码+1
     */
    private int pageNumber = 1;
    /**
     * 空数据时显示的布局
     */
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    /**
     * 请求错误时显示的布局
     */
    public ObservableBoolean errorVisible = new ObservableBoolean(false);
    /**
     * 开始加载时显示的布局
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);
    /**
     * 没有更多数据的状态
     */
    public ObservableBoolean noMoreVisible = new ObservableBoolean(false);
    /**
     * 加载更多
     */
    public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();

    /**
     * 刷新时的监听
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    /**
     * 页面空数据的监听
     */
    public SingleLiveEvent emptyEvent = new SingleLiveEvent();
    /**
     * 页面请求完成
     */
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    /**
     * 重试请求的监听
     */
    public SingleLiveEvent networkErrorEvent = new SingleLiveEvent();

    public SingleLiveEvent dataChangedEvent = new SingleLiveEvent();

    public SingleLiveEvent clickEvent = new SingleLiveEvent();

    public SingleLiveEvent scrollEvent = new SingleLiveEvent();

    public SingleLiveEvent refreshDoneEvent = new SingleLiveEvent();

    /**
     * 页面UI的数据集合  用于RecyclerView加载数据
     */
    public ObservableList<BaseItem> items = new ObservableArrayList<>();

    /**
     * 适配多布局
     */
    public ItemBinding itemBinding = ItemBinding.of(new OnItemBind() {
        // Layout chooser for items; each row's layout follows from the type string its view model
        // was built with.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            bind(itemBinding, position, (BaseItem) item);
        }

        public void bind(ItemBinding itemBinding, int position, BaseItem item) {
            String stringItemType = String.valueOf(item.getItemType());
            periodStringSwitch(stringItemType, itemBinding);
        }

        // The movie layout serves both pid 1 and pid 5 results, since both are built with the
        // MOVIE type, and ad placeholders use the search ads layout. An unknown type gets no
        // layout from this callback.
        public void periodStringSwitch(String string, ItemBinding itemBinding) {
            if (string.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE")) {
                itemBinding.set(4, R.layout.item_home_content_search_movie);
            } else if (string.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_TV")) {
                itemBinding.set(4, R.layout.item_home_content_search_tv);
            } else if (string.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_VARIETY")) {
                itemBinding.set(4, R.layout.item_home_content_search_variety);
            } else if (string.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_COMIC")) {
                itemBinding.set(4, R.layout.item_home_content_search_comic);
            } else if (string.equals("NETCINEVAR_TYPE_HOME_VIDEO_ADS")) {
                itemBinding.set(4, R.layout.item_video_search_ads);
            }
        }
    });

    /**
     * RecyclerView推荐视频的集合
     */
    public ObservableList<PlaceholderViewModel> itemsBinding = new ObservableArrayList<>();
    /**
     * RecyclerView推荐视频的集合的 ItemBinding
     */
    public ItemBinding itemBindingAlt = ItemBinding.of((itemBinding, position, item) -> {
        // Every entry in itemsBinding uses the same layout, whatever its position or content.
        itemBinding.set(4, R.layout.item_home_content_search_recommend_list);
    });


    public SearchViewModel2(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public BindingCommand retryCommand = new BindingCommand(() -> {
        retrySearch();
    });
    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });
    public BindingCommand resetCommand = new BindingCommand(() -> {
        resetNoMore();
    });

    /**
     * 处理搜索结果 转换为列表条目
     *
     * @param isRefresh 是否刷新
     * @param keyWord   搜索关键字
     * @param response  数据
     * @return 包含列表条目的数据
     * @throws Exception 异常信息
     */
    private ApiResponse buildSearchItems(boolean isRefresh, String keyWord, ApiResponse response) throws Exception {
        // The returned response carries only the converted rows. When the input is not ok, it is
        // returned without a result being set, and pageNumber does not advance.
        ApiResponse response2 = new ApiResponse();
        if (response.isOk()) {
            // A refresh clears items only once a response has arrived, so the old rows stay
            // visible during the request; refreshEvent then tells observers.
            if (isRefresh) {
                items.clear();
                refreshEvent.call();
            }
            List<BaseItem> baseItemsSub = new ArrayList<BaseItem>();
            if (response.getResult() != null && ((List<VideoInfo>) response.getResult()).size() > 0) {
                int isShowAd = 0;
                int ads = AppPrefs.getAdReward();
                boolean isVip = AppPrefs.isVip();
                // The ad placeholder is used only on the first page, when the ad reward setting is
                // 1, the user is neither VIP nor ad-free, and the cached position_20 ad list is
                // present and non-empty.
                if (pageNumber == 1 && ads == 1 &&
                        !isVip && !AppPrefs.isFreeAd()
                        && MainApplication.cacheModel != null
                        && MainApplication.cacheModel.getNetCineVarAd_position_20() != null
                        && !MainApplication.cacheModel.getNetCineVarAd_position_20().isEmpty()) {
                    isShowAd = 1;
                }
                // nowSize is taken before each iteration so the loop can tell whether a row was
                // added. Results whose pid is not 1 to 5 add nothing and are not counted in
                // posNumber.
                int posNumber = 0;//真实有效数据个数(不加广告占位)
                int nowSize = 0;
                int isInnerAd = 0;//当前页是否已经有添加广告占位
                for (int j = 0; j < ((List<VideoInfo>) response.getResult()).size(); j++) {
                    nowSize = baseItemsSub.size();
                    // Mapping by pid: 1 becomes a movie row, 2 a TV row, 3 a variety row, 4 a
                    // comic row, and 5 a movie-layout row whose type label is replaced with the
                    // drama text.
                    if (((List<VideoInfo>) response.getResult()).get(j).getNetCineVarType_pid() == 1) {
                        baseItemsSub.add(new AdItem(this,
                                ((List<VideoInfo>) response.getResult()).get(j),
                                "NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE", keyWord));
                    } else if (((List<VideoInfo>) response.getResult()).get(j).getNetCineVarType_pid() == 2) {
                        baseItemsSub.add(new ItemSearchTvViewModel(this,
                                ((List<VideoInfo>) response.getResult()).get(j),
                                "NETCINEVAR_TYPE_SEARCH_VIDEO_TV", keyWord));
                    } else if (((List<VideoInfo>) response.getResult()).get(j).getNetCineVarType_pid() == 3) {
                        baseItemsSub.add(new ItemSearchVarietyViewModel(this,
                                ((List<VideoInfo>) response.getResult()).get(j),
                                "NETCINEVAR_TYPE_SEARCH_VIDEO_VARIETY", keyWord));
                    } else if (((List<VideoInfo>) response.getResult()).get(j).getNetCineVarType_pid() == 4) {
                        baseItemsSub.add(new VideoItemViewModel(this,
                                ((List<VideoInfo>) response.getResult()).get(j),
                                "NETCINEVAR_TYPE_SEARCH_VIDEO_COMIC", keyWord));
                    } else if (((List<VideoInfo>) response.getResult()).get(j).getNetCineVarType_pid() == 5) {
                        AdItem dramaAd = new AdItem(this, ((List<VideoInfo>) response.getResult()).get(j),
                                "NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE", keyWord);
                        dramaAd.typeLabel.set(AppContext2.getContext().getResources().getString(R.string.text_drama));
                        baseItemsSub.add(dramaAd);
                    }
                    //本次循环添加了有效条目
                    if (baseItemsSub.size() > nowSize) {
                        posNumber++;
                        // Example: with ads enabled and 5 valid results, the placeholder goes
                        // right after the third row, giving 6 rows with the ad at index 3. It is
                        // built from the first result's VideoInfo with the ads type, so the
                        // chooser picks item_video_search_ads.
                        if (isShowAd == 1 && posNumber == 3) {
                            //第3个有效条目后插入广告占位
                            baseItemsSub.add(new AdItem(this, ((List<VideoInfo>) response.getResult()).get(0),
                                    "NETCINEVAR_TYPE_HOME_VIDEO_ADS", keyWord));
                            isInnerAd = 1;
                        }
                    }
                }
                // With fewer than three valid rows (say 2), the placeholder is appended at the end
                // instead; with no valid rows no placeholder is added.
                if (isShowAd == 1 && isInnerAd == 0 && posNumber > 0) {
                    baseItemsSub.add(new AdItem(this, ((List<VideoInfo>) response.getResult()).get(0),
                            "NETCINEVAR_TYPE_HOME_VIDEO_ADS", keyWord));
                }
            }
            // Any ok response advances the page, even an empty one, so after the first page has
            // been processed handleResult sees pageNumber as 2.
            pageNumber++;
            response2.setResult(baseItemsSub);
        }
        return response2;
    }

    /**
     * 重试请求
     */
    private void retrySearch() {
        // When offline it shows a toast and stops. Otherwise, unless SignUtils reports a fast
        // repeat click, it switches back to the loading view and fires networkErrorEvent so the
        // view can request again.
        if (!NetworkChecker.isConnected(getContext())) {
            //网络异常
            ToastUtils.showShort(AppContext2.getContext().getResources().getString(R.string.text_toast_nonet));
            return;
        }
        //广播重试监听事件
        if (!SignUtils.isFastClick()) {
            errorVisible.set(false);
            loadingVisible.set(true);
            networkErrorEvent.call();
        }
    }

    /**
     * 广播加载更多的监听事件
     */
    private void loadMore() {
        //广播加载更多的监听事件
        loadMoreEvent.call();
    }

    /**
     * 重置加载更多
     */
    private void resetNoMore() {
        //默认不显示加载更多的布局
        noMoreVisible.set(false);
    }

    /**
     * 请求页面数据
     *
     * @param isRefresh true表示刷新   false表示加载更多
     * @param typeId    分类ID 为0时不传
     * @param keyword   搜索关键字
     */
    public void search(boolean isRefresh, int typeId, String keyword) {
        // A refresh clears the no-more state left by the previous load before the new request.
        if (isRefresh) {
            if (noMoreVisible.get()) {
                noMoreVisible.set(false);
            }
        }
        if (isRefresh) {
            // A load-more reuses pageNumber, which buildSearchItems has already advanced past the
            // last successful page.
            pageNumber = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("kw", keyword);
        // A typeId of 0 means no category filter, so the parameter is left out.
        if (typeId != 0) {
            map.put("type_id", typeId);
        }
        map.put("pn", pageNumber);
        // The sr parameter is added only when the channel type is 15.
        if (SignUtils.getChannelType() == 15) {
            map.put("sr", SignUtils.getSrParam());
        }
        // retryWhen wraps the raw request ahead of the two transformers and retries according to
        // RetryOnError. map then swaps the VideoInfo list for built rows, so the observer only
        // sees BaseItem results.
        repository.getSearchList(map)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::schedulersTransformer)
                .compose(RxTransformers::exceptionTransformer)
                .map(response -> buildSearchItems(isRefresh, keyword, response))
                .subscribe(new SingleObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse response) {
                        handleResult(response);
                    }

                    public void handleResult(ApiResponse response) {
                        // Any response that reaches here ends both the error and loading states
                        // before the result is checked.
                        errorVisible.set(false);
                        loadingVisible.set(false);
                        if (response.getResult() != null && ((List<BaseItem>) response.getResult()).size() > 0) {
                            emptyVisible.set(false);
                            items.addAll((List<BaseItem>) response.getResult());
                            // No-more is set when the whole list has at most 4 rows and this page
                            // gave fewer than 20. For example, a first page of 3 results plus an
                            // ad gives 4 rows and sets it, while 10 new rows added to 20 existing
                            // ones do not.
                            if (items.size() <= 4 &&
                                    ((List<BaseItem>) response.getResult()).size() < 20) {
                                //数据不足一页 不再加载更多
                                noMoreVisible.set(true);
                            }
                        } else {
                            emptyEvent.call();
                            // pageNumber has already been advanced, so 2 means the first page came
                            // back empty; only then does the empty view show, while an empty later
                            // page just fires emptyEvent.
                            if (pageNumber == 2) {
                                emptyVisible.set(true);
                            } else {
                                emptyVisible.set(false);
                            }
                        }
                        finishEvent.call();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.toString();
                        // On failure the rows are cleared and only the error view stays visible.
                        items.clear();
                        emptyVisible.set(false);
                        errorVisible.set(true);
                        loadingVisible.set(false);
                    }
                });
    }
}
