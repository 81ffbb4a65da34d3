/*
 * Loads one page of video info through the repository and reports the outcome through three
 * single-shot events: loading state, the result, or failure. A page below one fails at once
 * without a request. While a request is in flight, further calls are dropped through the
 * requesting flag. Both the success and error callbacks clear that flag and turn loading off
 * before they report.
 */
package ve.cli.extra.cachedetail;

import android.app.Application;

import androidx.annotation.NonNull;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import vod.EpisodeApi;

import ve.cli.model.VideoInfo;
import ve.cli.api.CineRepository;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

import livedata.SingleLiveEvent;

public class SearchViewModel extends BaseViewModel<CineRepository> {
    public final SingleLiveEvent<VideoInfo> results = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> failure = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> loadingState = new SingleLiveEvent<>();

    /**
     * Set before the request starts and cleared in both onSuccess and onError, so a later search
     * can run after any outcome.
     */
    private boolean requesting;

    public SearchViewModel(@NonNull Application app, CineRepository repository) {
        super(app, repository);
    }

    public void search(int page, int pageSize) {
        if (page <= 0) {
            failure.call();
            return;
        }
        // Only one request at a time
        if (requesting) {
            return;
        }
        requesting = true;
        loadingState.setValue(true);
        EpisodeApi.load(model, page, pageSize).subscribe(new SingleObserver<ApiResponse<VideoInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base class, which holds it alongside the view
                // model's other subscriptions.
                addSubscribe(d);
            }

            @Override
            public void onSuccess(ApiResponse<VideoInfo> response) {
                requesting = false;
                loadingState.setValue(false);
                // A response that is not ok or carries no result is reported the same way as a
                // thrown error.
                if (!response.isOk() || response.getResult() == null) {
                    failure.call();
                    return;
                }
                results.setValue(response.getResult());
            }

            @Override
            public void onError(Throwable e) {
                requesting = false;
                loadingState.setValue(false);
                failure.call();
            }
        });
    }
}
