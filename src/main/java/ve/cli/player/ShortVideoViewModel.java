/*
 * Loads the short-video feed for a player screen and exposes it through live events and observable
 * flags. loadCachedVideos republishes the list last stored under "CACHE_SHORT_VIDEO_LIST".
 * loadVideos fetches a fresh list, prepares each item, publishes it and writes it back under the
 * same cache key. Every outcome ends by firing finishedSignal and clearing isLoading.
 * reportStayTime sends viewing durations and discards the reply.
 */
package ve.cli.player;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ve.cli.api.CineRepository;
import app.MainApplication;
import ve.cli.model.VodStreamInfo;
import ve.cli.util.CacheHelper;
import ve.cli.util.UrlHelper;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

import livedata.SingleLiveEvent;
import rx.RxTransformers;

public class ShortVideoViewModel extends BaseViewModel<CineRepository> {


    /**
     * Receives the fresh network list, and null when a refresh starts.
     */
    public SingleLiveEvent<List<VodStreamInfo>> videoListData = new SingleLiveEvent<>();

    /**
     * Receives whatever CacheHelper.readList returns for the cached key. It is untyped, so
     * observers must cast.
     */
    public SingleLiveEvent cachedVideoList = new SingleLiveEvent();

    /**
     * Starts true, so a loading state shows before the first response arrives.
     */
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);

    public ObservableField<Boolean> isError = new ObservableField<>(false);

    /**
     * refreshSignal is declared for observers, but nothing in this class fires it.
     */
    public SingleLiveEvent refreshSignal = new SingleLiveEvent();

    public SingleLiveEvent finishedSignal = new SingleLiveEvent();

    public ShortVideoViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public void loadCachedVideos() {
        List<VodStreamInfo> cachedList = CacheHelper.readList("CACHE_SHORT_VIDEO_LIST", VodStreamInfo.class);
        cachedVideoList.setValue(cachedList);
    }

    /**
     * Sends an empty parameter map, so the request carries no paging or filter values.
     */
    public void loadVideos(boolean isRefresh) {
        if (isRefresh) {
            // On refresh, observers first receive null, which lets them clear the old list before
            // new data arrives.
            videoListData.setValue(null);
        }


        Map<String, Object> params = new HashMap<>();

        repository.getTKList(params)
                .compose(RxTransformers::ioToMain)
                .compose(RxTransformers::applyErrorHandling)
                .subscribe(new SingleObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiResponse tkBaseResponse) {
                        // A response that is not ok is treated as an error and still fires finishedSignal.
                        if (tkBaseResponse.isOk()) {
                            isLoading.set(false);
                            isError.set(false);


                            // A null or empty result leaves videoListData and the cache untouched.
                            // The flags are still cleared and finishedSignal still fires.
                            if (tkBaseResponse.getResult() != null && ((List<VodStreamInfo>) tkBaseResponse.getResult()).size() > 0) {

                                // Items are changed in place before publishing, so listeners and
                                // the cache both get the stamped netCineVarPort and the resolved
                                // picture URL.
                                for (VodStreamInfo video : (List<VodStreamInfo>) tkBaseResponse.getResult()) {
                                    video.netCineVarPort = MainApplication.nativeInitResult;

                                    video.setNetCineVarListVod_pic(UrlHelper.resolveUrl(video.getNetCineVarListVod_pic()));
                                }

                                videoListData.setValue(((List<VodStreamInfo>) tkBaseResponse.getResult()));
                                // Uses the key that loadCachedVideos reads, so the next cached
                                // load returns this list.
                                CacheHelper.writeList("CACHE_SHORT_VIDEO_LIST", (List<VodStreamInfo>) tkBaseResponse.getResult());

                            }
                            finishedSignal.call();
                        } else {
                            // On this path finishedSignal fires before the flags change, so its
                            // observers still see isLoading as true.
                            finishedSignal.call();
                            isLoading.set(false);
                            isError.set(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or transformer errors are handled like a not-ok response:
                        // finish, stop loading, and flag an error.
                        finishedSignal.call();
                        isLoading.set(false);
                        isError.set(true);
                    }
                });

    }


    public void reportStayTime(int vodTime, int totalTime, int viewTime) {

        Map<String, Object> params = new HashMap<>();
        // vod_id and collection_id are always sent as 0, and only the three durations vary.
        params.put("vod_id", 0);
        params.put("collection_id", 0);
        params.put("vod_time", vodTime);
        params.put("total_time", totalTime);
        params.put("view_time", viewTime);

        // The call is fire-and-forget, because both the success and error callbacks do nothing.
        repository.requestHomeVideoDetailStayTime(params)
                .compose(RxTransformers::ioToMain)
                .compose(RxTransformers::applyErrorHandling)
                .subscribe(new SingleObserver<ApiResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ApiResponse tkBaseResponse) {


                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
