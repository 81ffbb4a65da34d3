/*
 * Pages through one topic's videos with a page counter that only advances when a page brings
 * items. loadData requests the current page, or restarts at page 1 when refresh is true.
 * refreshData wraps loadData for the retry path by clearing the empty and error flags and showing
 * the loader. Each response ends both finished events, appends VideoCardViewModel rows and sets
 * the empty, error and no-more signals.
 */
package ve.cli.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.HashMap;
import java.util.Map;

import command.BindingCommand;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.extra.cachedetail.VodCacheDetailActivity;
import ve.cli.model.VideoInfo;
import ve.cli.model.VodCategory2;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/** A topic's (module's) videos, 20 a page (/HomeModuleMore), titled with the topic's name. */
public class SpecialDetailViewModel extends BaseViewModel<CineRepository> {
    public int flag;
    private int specialId;
    /**
     * This is the next page to request; a refresh resets it to 1 and each non-empty page raises
     * it.
     */
    private int page = 1;
    public ObservableField<String> moduleName = new ObservableField<>();
    public ObservableField<Boolean> isVideoResultLoading = new ObservableField<>(true);
    public ObservableField<Boolean> loadEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> loadError = new ObservableField<>(false);
    public ObservableList<VideoCardViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<VideoCardViewModel> itemBinding = ItemBinding.of(4, R.layout.item_special_detail_new_item_result);
    public SingleLiveEvent<Void> loadRequested = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> refreshRequested = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreData = new SingleLiveEvent<>();
    public BindingCommand backCommand = new BindingCommand(this::finish);
    /**
     * Retry doesn't load anything itself; it posts the last module id to refreshRequested for an
     * observer to act on.
     */
    public BindingCommand retryCommand = new BindingCommand(() -> refreshRequested.setValue(specialId));

    public SpecialDetailViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    /** The retry button: shows loading again and asks for the first page. */
    public void refreshData(int id) {
        loadError.set(false);
        loadEmpty.set(false);
        isVideoResultLoading.set(true);
        loadData(id, true);
    }

    public void loadData(int id, boolean refresh) {
        specialId = id;
        // For example, after pages 1 and 2 have arrived, page is 3. A refresh then sends pn 1
        // again and, on success, clears the old rows before adding the new ones.
        if (refresh) page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("module_id", id);
        map.put("pn", page);
        // retryWhen with RetryOnError may resubscribe after a failure before onError is reached.
        repository.getSpecialDetailNewList(map)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<VodCategory2>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<VodCategory2> response) {
                        isVideoResultLoading.set(false);
                        // Both finished events fire on every result, whatever refresh is, so
                        // whichever of the two the view is showing gets ended.
                        loadMoreFinished.call();
                        refreshFinished.call();
                        if (!response.isOk() || response.getResult() == null) {
                            // A failed response shows the error state only when nothing is on
                            // screen. A failed load-more or failed refresh keeps the rows already
                            // shown, because the clear below is skipped.
                            loadError.set(observableList.isEmpty());
                            return;
                        }
                        moduleName.set(response.getResult().getNetCineVarName());
                        if (refresh) observableList.clear();
                        // An empty or missing list means there are no further pages: page stays
                        // unchanged and noMoreData fires.
                        if (response.getResult().getNetCineVarVod_list() == null || response.getResult().getNetCineVarVod_list().isEmpty()) {
                            noMoreData.call();
                        } else {
                            for (VideoInfo video : response.getResult().getNetCineVarVod_list()) {
                                observableList.add(new VideoCardViewModel(SpecialDetailViewModel.this, video));
                            }
                            page++;
                        }
                        loadError.set(false);
                        // The empty state appears only if no rows are shown at all after this
                        // page, for example when a refresh returned nothing.
                        loadEmpty.set(observableList.isEmpty());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isVideoResultLoading.set(false);
                        loadMoreFinished.call();
                        refreshFinished.call();
                        // The rule is the same as for a failed response: the error view replaces
                        // only an empty list.
                        loadError.set(observableList.isEmpty());
                    }
                });
    }

    public void openVideo(VideoInfo video) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", video.getId());
        // Videos whose type pid is 5 open the cache detail screen and all others open the normal
        // detail; both are keyed by the video id.
        startActivity(video.getNetCineVarType_pid() == 5 ? VodCacheDetailActivity.class : VideoDetailActivity.class, bundle);
    }
}
