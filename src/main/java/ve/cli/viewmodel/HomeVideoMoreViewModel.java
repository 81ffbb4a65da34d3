/*
 * Backs a paged "more" video list for one home module. loadVideoList requests a page from
 * CineRepository and turns each VideoInfo into a VideoDetailViewModel in the bound items list,
 * adding an extra entry after every ten videos. The observable flags isLoading, isError and
 * isEmpty drive the page state. SingleLiveEvents tell the view when a refresh ends, when no more
 * data exists, when a load finishes or when a retry was asked for. checkNetworkAndRetry sends no
 * request itself, so the view must call loadVideoList again on onRetry. openDetail picks the
 * detail screen from the video's type.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import ve.cli.api.CineRepository;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoInfo;
import ve.cli.model.VodCategory2;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.m12.http.ApiResponse;

import app.text.ToastUtils;
import ve.mod.base.app.AppContext;
import livedata.SingleLiveEvent;

/**
 * 首页模块“更多”视频列表
 */
public class HomeVideoMoreViewModel extends EditableViewModel<CineRepository> {

    /**
     * 控件样式字段
     */
    //数据为空
    public ObservableField<Boolean> isEmpty = new ObservableField<>(false);
    //加载失败
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    //正在加载
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    //分页加载
    private int pageNum = 1;
    /**
     * Counts videos added since the last inserted extra entry; it carries over between pages and
     * is reset only by a successful refresh or on reaching ten.
     */
    private int itemCount = 0;
    //重新加载
    public SingleLiveEvent<Void> onRetry = new SingleLiveEvent<>();
    //下拉刷新完成
    public SingleLiveEvent<Void> onRefreshed = new SingleLiveEvent<>();
    //没有更多数据了
    public SingleLiveEvent<Void> onLoadMoreEnd = new SingleLiveEvent<>();
    //数据回传完成
    public SingleLiveEvent<Void> onDataLoaded = new SingleLiveEvent<>();

    /*RecyclerView以及样式的绑定*/
    //给RecyclerView添加ObservableList
    public ObservableArrayList<VideoDetailViewModel> items = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<VideoDetailViewModel> itemBinding = ItemBinding.of(new OnItemBind<VideoDetailViewModel>() {
        // Runs per bound position, so the layout is chosen again from the item's current
        // emptyVisible value each time it binds.
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, VideoDetailViewModel item) {
            //广告条目显示广告样式，否则显示正常样式视频（4为条目布局的绑定变量）
            if (item.emptyVisible.get()) {
                itemBinding.set(4, R.layout.item_video_more_ads);
            }
            else {
                itemBinding.set(4, R.layout.item_video_more_list);
            }
        }
    });

    /*错误重试事件*/
    public command.BindingCommand retryCommand = new command.BindingCommand(() -> {
        //检查网络
        checkNetworkAndRetry();
    });

    public HomeVideoMoreViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
    }

    /*网络重新连接操作*/
    private void checkNetworkAndRetry() {
        // Without a network only a toast is shown and the flags stay as they are, so the error
        // view remains visible.
        if (!network.NetworkChecker.isNetworkAvailable(getAppContext())) {
            ToastUtils.showShort(AppContext.getContext().getResources().getString(R.string.text_toast_nonet));
            return;
        }
        //防止重复点击的操作
        if (!SignUtils.F()) {
            //显示正在加载
            isError.set(false);
            // Switching from the error state to loading before firing onRetry lets the view show
            // its loading state while it reloads in response.
            isLoading.set(true);
            onRetry.call();
        }
    }

    /**
     * With refresh set, loading starts over from page 1; otherwise pageNum, the page after the
     * last successful load, is requested. sortId goes out as module_id, and a non-zero id goes out
     * as data_id; a zero id leaves data_id out.
     */
    public void loadVideoList(final boolean refresh, int sortId, long id) {
        // A refresh asks for page 1; pageNum, the item list and the ad counter wait for a
        // successful response.
        final int page = refresh ? 1 : pageNum;
        //请求网络
        Map<String, Object> map = new HashMap<>();
        map.put("pn", page);
        map.put("module_id", sortId);
        if (id != 0) {
            map.put("data_id", id);
        }
        // Failed attempts are retried through RetryOnError before an error reaches onError, and
        // the subscription is registered with addSubscribe so it is tied to this view model.
        model.requestHomeModuleMoreVideoList(map)
                .retryWhen(new RetryOnError())
                .compose(rx.RxTransformers::applySchedulers)
                .compose(rx.RxTransformers::handleException)
                .subscribe(new SingleObserver<ApiResponse<VodCategory2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<VodCategory2> response) {
                        // A response that is not ok or has no result shows the error state, still
                        // completes a pending refresh and fires onDataLoaded, but leaves pageNum
                        // and the list untouched, so the same page is requested next time.
                        if (!response.isOk() || response.getResult() == null) {
                            isEmpty.set(false);
                            isError.set(true);
                            isLoading.set(false);
                            if (refresh) {
                                onRefreshed.call();
                            }
                            onDataLoaded.call();
                            return;
                        }
                        if (response.isOk()) {
                            if (refresh) {
                                // The old list is cleared only once a good response has arrived,
                                // so a failed refresh keeps the current items on screen.
                                items.clear();
                                onRefreshed.call();
                                itemCount = 0;
                            }
                            // Example: a successful load of page 3 sets pageNum to 4, even when
                            // that page came back empty.
                            pageNum = page + 1;
                            if (response.getResult() != null) {
                                if (response.getResult().getNetCineVarVod_list() != null && response.getResult().getNetCineVarVod_list().size() > 0) {
                                    isLoading.set(false);
                                    isError.set(false);
                                    isEmpty.set(false);
                                    for (VideoInfo videoInfo : response.getResult().getNetCineVarVod_list()) {
                                        //广告逻辑处理
                                        itemCount ++;
                                        VideoDetailViewModel videoDetailViewModel = new VideoDetailViewModel(HomeVideoMoreViewModel.this, videoInfo);
                                        items.add(videoDetailViewModel);
                                        // Example: page 1 returns 6 videos, leaving the counter at
                                        // 6, and page 2 returns 6 more. After page 2's fourth
                                        // video the counter hits 10, an entry built with a null
                                        // video is appended, and the page ends with the counter at
                                        // 2.
                                        if (itemCount == 10) {
                                            itemCount = 0;
                                            VideoDetailViewModel videoDetailViewModel2 = new VideoDetailViewModel(HomeVideoMoreViewModel.this, null);
                                            items.add(videoDetailViewModel2);
                                        }
                                    }
                                }
                                else {
                                    //第一页数据为空时显示空页面
                                    if (pageNum == 2) {
                                        // pageNum equals 2 here only when page 1 was just loaded,
                                        // so the empty view appears only for an empty first page.
                                        isLoading.set(false);
                                        isError.set(false);
                                        isEmpty.set(true);
                                    }

                                    //没有更多数据
                                    if (pageNum >= 2) {
                                        // pageNum is at least 2 after any success, so every empty
                                        // page, the first included, ends load-more.
                                        onLoadMoreEnd.call();
                                    }
                                }
                                // Not reached when the response is not ok or has no result;
                                // those cases are signalled at the top of onSuccess.
                                onDataLoaded.call();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the failed-response branch, this path fires neither onRefreshed
                        // nor onDataLoaded.
                        isEmpty.set(false);
                        isError.set(true);
                        isLoading.set(false);
                    }
                });
    }

    public void openDetail(VideoInfo videoInfo) {
        //防止重复点击的操作
        if (!SignUtils.F()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", videoInfo.getId());
            // Videos whose type pid is 5 open VodCacheDetailActivity and all others open
            // VideoDetailActivity; both receive the video id under the key "id".
            if (videoInfo.getNetCineVarType_pid() == 5) {
                startActivity(VodCacheDetailActivity.class, bundle);
            }
            else {
                startActivity(VideoDetailActivity.class, bundle);
            }
        }
    }

}
