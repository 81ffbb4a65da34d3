/*
 * Loads one module's videos page by page and builds the single list the adapter displays,
 * inserting a null marker where an ad row goes. page, pageItemCount and items persist across
 * calls. A refresh resets them only after a successful, non-empty response. Each outcome is
 * reported to the view: rows, an empty or ended list, or the no-network state. Row clicks are
 * forwarded back to the view.
 */
package ve.cli.tc.actioncallback;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.MainApplication;
import app.RepositoryProvider;
import app.util.ListUtil;

import ve.cli.model.VideoInfo;
import ve.cli.model.VodCategory2;
import ve.cli.util.AppPrefs;
import ve.cli.util.RetryOnError;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

public class VideoMorePresenter implements ActionCallbacks.ResultListener {
    private ActionCallbacks.ActionListener view;
    /**
     * Next page for load-more. It starts at 1 and becomes the requested page plus one after each
     * non-empty success.
     */
    private int page = 1;
    /**
     * Counts videos added since the last refresh, not per page. With a first page of 10 videos,
     * the marker goes after the second video (list index 2). The count then runs 3 to 10 and
     * continues 11 to 20 on the next page, so only one marker is ever inserted per list.
     */
    private int pageItemCount = 0;
    /**
     * This same instance is handed to showVideos, and the adapter holds it directly.
     */
    private List<VideoInfo> items = new ArrayList<>();

    public VideoMorePresenter(ActionCallbacks.ActionListener view) {
        this.view = view;
    }

    @Override
    public void onItemClick(VideoInfo item) {
        if (view != null) {
            view.onItemClick(item);
        }
    }

    /**
     * A refresh asks for page 1. The page number and the old rows change later, and only on a
     * successful non-empty response, so a failed refresh leaves them as they were.
     */
    public void loadVideos(final boolean refresh, int moduleId, long dataId) {
        final int pn = refresh ? 1 : page;

        HashMap<String, Object> params = new HashMap<>();
        params.put("pn", pn);
        params.put("module_id", moduleId);
        // A data id of 0 is left out of the request entirely.
        if (dataId != 0) {
            params.put("data_id", dataId);
        }
        // The request is retried through RetryOnError and passed through the app's scheduler and
        // exception transformers before reaching one observer.
        RepositoryProvider.netCineFunProvideBrowserRepository().requestHomeModuleMoreVideoList(params)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(new SingleObserver<ApiResponse<VodCategory2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure keeps items and page untouched, stops the indicators and shows
                        // the no-network view.
                        if (view != null) {
                            view.setLoadingVisible(false);
                            view.setNoNetVisible(true);
                        }
                    }

                    @Override
                    public void onSuccess(ApiResponse<VodCategory2> res) {
                        if (res.isOk() && res.getResult() != null) {
                            List<VideoInfo> newData = res.getResult().getNetCineVarVod_list();

                            // An empty page means the end: page is not advanced, and the footer is
                            // told there is no more data.
                            if (ListUtil.isEmpty(newData)) {
                                if (view != null) {
                                    view.setLoadingVisible(false);
                                    view.onLoadFinished();
                                }
                                return;
                            }

                            if (view != null) {
                                view.setLoadingVisible(false);
                            }

                            if (refresh) {
                                items.clear();
                                pageItemCount = 0;
                            }

                            // The ad conditions are read once per response and reused for every
                            // video in it.
                            int isOpenAd = AppPrefs.getAdSwitch();
                            boolean isVip = AppPrefs.isVip();
                            for (VideoInfo item : newData) {
                                pageItemCount++;
                                items.add(item);
                                //在第2个视频后插入一个广告位
                                if (pageItemCount == 2 && isOpenAd == 1 && !isVip && !AppPrefs.isAdDisabled() &&
                                        MainApplication.cacheModel.getNetCineVarAd_position_17() != null && MainApplication.cacheModel.getNetCineVarAd_position_17().size() > 0) {
                                    if (MainApplication.cacheModel.getNetCineVarAd_position_17() != null && MainApplication.cacheModel.getNetCineVarAd_position_17().size() > 0) {
                                        items.add(null);
                                    }
                                }
                            }

                            // A refresh requests pn=1 and leaves page at 2. The next load-more
                            // requests 2 and leaves page at 3.
                            page = pn + 1;

                            if (view != null) {
                                view.showVideos(items);
                            }
                        } else if (!ListUtil.isEmpty(items)) {
                            // With rows already on screen, a bad response only ends the refresh
                            // and load-more state.
                            view.onLoadFinished();
                        } else if (view != null) {
                            // With nothing shown yet, a bad response is presented as no network.
                            view.setLoadingVisible(false);
                            view.setNoNetVisible(true);
                        }
                    }
                });
    }
}
