/*
 * Requests video detail, collection status and related videos through the repository, and
 * publishes each outcome on a SingleLiveEvent for the UI. Every request is composed with the same
 * scheduler and exception transformers, and its Disposable is registered through addDisposable.
 * Both the success and error callbacks post a value. Reads are wrapped in RetryOnError; adding to
 * and removing from the collection are not, so a write failure is reported once as false. The
 * loading flag stops a second detail request from starting while one is in flight.
 */
package ve.cli.extra.cachedetail;

import android.app.Application;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import livedata.SingleLiveEvent;

import rx.RxTransformers;

import ve.cli.api.CineRepository;
import ve.cli.model.VideoInfo;
import ve.cli.model.VodItem2;
import ve.cli.util.RetryOnError;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

public class VideoDetailViewModel extends BaseViewModel<CineRepository>
{
    /**
     * Emits the loaded detail; failures go to detailErrorEvent instead.
     */
    public final SingleLiveEvent<VideoInfo> detailLiveData = new SingleLiveEvent<>();

    public final SingleLiveEvent<Boolean> detailErrorEvent = new SingleLiveEvent<>();

    /**
     * Set to true when a detail request starts and to false when it ends, whether it succeeds or
     * fails.
     */
    public final SingleLiveEvent<Boolean> loadingLiveData = new SingleLiveEvent<>();

    public final SingleLiveEvent<Boolean> inCollectionLiveData = new SingleLiveEvent<>();

    /**
     * Holds the result of the last add or remove: the server's ok flag, or false on error. It does
     * not say which action ran.
     */
    public final SingleLiveEvent<Boolean> collectionActionLiveData = new SingleLiveEvent<>();

    public final SingleLiveEvent<List<VideoInfo>> guessListLiveData = new SingleLiveEvent<>();

    /**
     * Guards loadVideoDetail against overlapping requests. It is cleared in both callbacks before
     * anything is posted.
     */
    private boolean loading;

    public VideoDetailViewModel(@NonNull Application application, CineRepository repository)
    {
        super(application, repository);
    }

    public void addToCollection(int videoId)
    {
        // A raw map keyed by the server's field names. The type value 1 here and 2 in
        // removeFromCollection are sent as given.
        Map m = new HashMap();
        m.put("movie_id", videoId);
        m.put("type", 1);
        repository.requestHomeVideoDetailCollection(m)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleExceptions)
                .subscribe(new SingleObserver<ApiResponse>()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(@NonNull ApiResponse c)
                            {
                                collectionActionLiveData.setValue(c.isOk());
                            }

                            @Override
                            public void onError(@NonNull Throwable e)
                            {
                                collectionActionLiveData.setValue(false);
                            }
                        });
    }

    public void removeFromCollection(int videoId)
    {
        Map m = new HashMap();
        m.put("movie_id", videoId);
        m.put("type", 2);
        repository.requestHomeVideoDetailCancelCollection(m)
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleExceptions)
                .subscribe(new SingleObserver<ApiResponse>()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(@NonNull ApiResponse c)
                            {
                                collectionActionLiveData.setValue(c.isOk());
                            }

                            @Override
                            public void onError(@NonNull Throwable e)
                            {
                                collectionActionLiveData.setValue(false);
                            }
                        });
    }

    public void checkInCollection(int videoId)
    {
        // Non-positive ids skip the network and report the video as not collected.
        if (videoId <= 0)
        {
            inCollectionLiveData.setValue(false);
            return;
        }
        // Fetches the whole collection with no parameters and scans it locally, so the work grows
        // with the size of the collection.
        repository.getVideoCollection(new HashMap())
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleExceptions)
                .subscribe(new SingleObserver<ApiResponse<List<VodItem2>>>()
                        {
                            @Override
                            public void onSubscribe(Disposable d)
                            {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(@NonNull ApiResponse<List<VodItem2>> c)
                            {
                                boolean inCollection = false;
                                // A failed response, a null list and an empty list all yield
                                // false, and null entries are skipped. Example: with items 3, 7, 9
                                // and videoId 7, the loop stops at the second item.
                                if (c.isOk() && c.getResult() != null)
                                {
                                    for (VodItem2 item : c.getResult())
                                    {
                                        if (item != null && item.getNetCineVarId() == videoId)
                                        {
                                            inCollection = true;
                                            break;
                                        }
                                    }
                                }
                                inCollectionLiveData.setValue(inCollection);
                            }

                            @Override
                            public void onError(@NonNull Throwable e)
                            {
                                // False here means the status could not be fetched, not that the
                                // video is known to be absent.
                                inCollectionLiveData.setValue(false);
                            }
                        });
    }

    public void loadVideoDetail(int vodId)
    {
        // An invalid id raises the error event at once, without touching the loading flag or the
        // spinner.
        if (vodId <= 0)
        {
            detailErrorEvent.call();
            return;
        }
        // A call made while a request is in flight is dropped, not queued, even when it asks for a
        // different vodId.
        if (loading)
            return;
        loading = true;
        loadingLiveData.setValue(true);

        Map m = new HashMap();
        m.put("vod_id", vodId);
        // Seconds since the epoch: 1234567 ms becomes 1234 after integer division.
        m.put("cur_time", System.currentTimeMillis() / 1000);
        m.put("audio_type", 0);
        // The vi field is added only when the client type is 12.
        if (SignUtils.getClientType() == 12)
            m.put("vi", SignUtils.getVi());

        repository.getHomeVideoDetailListNew(m)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleExceptions)
                .subscribe(new SingleObserver<ApiResponse<VideoInfo>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<VideoInfo> c)
                    {
                        // The flag is reset before posting, so an observer reacting to the result
                        // can start another load.
                        loading = false;
                        loadingLiveData.setValue(false);
                        // An ok response without a result is treated as a failure.
                        if (c.isOk() && c.getResult() != null)
                            detailLiveData.setValue(c.getResult());
                        else
                            detailErrorEvent.call();
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        loading = false;
                        loadingLiveData.setValue(false);
                        detailErrorEvent.call();
                    }
                });
    }

    /**
     * excludeVideoId is sent as movie_id, and a null area goes out as an empty string. psize 6 and
     * is_random 1 are fixed values.
     */
    public void loadGuessVideos(int excludeVideoId, int type, String area)
    {
        Map m = new HashMap();
        m.put("movie_id", excludeVideoId);
        m.put("type", type);
        m.put("area", area != null ? area : "");
        m.put("psize", 6);
        m.put("is_random", 1);

        repository.getGuessVideoList(m)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleExceptions)
                .subscribe(new SingleObserver<ApiResponse<List<VideoInfo>>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull ApiResponse<List<VideoInfo>> c)
                    {
                        // Failures and ok responses with no result post null, so observers must
                        // handle a null list.
                        if (c.isOk() && c.getResult() != null)
                            guessListLiveData.setValue(c.getResult());
                        else
                            guessListLiveData.setValue(null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        guessListLiveData.setValue(null);
                    }
                });
    }
}
