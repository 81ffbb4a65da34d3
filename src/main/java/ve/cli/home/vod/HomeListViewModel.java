/*
 * Loads a channel's videos one page at a time from getSearchVideoList and turns them into item
 * view models for a data-bound grid. The next page number lives in page: a refresh restarts it at
 * 1, and each non-empty reply moves it forward, so load more asks for the following page. Every
 * reply or failure clears isLoading and fires loadFinished, and an empty page fires noMoreData
 * instead of moving on. retryCommand reloads the first page, and items report taps through
 * itemSelectEvent.
 */
package ve.cli.home.vod;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import command.BindingCommand;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.VideoInfo;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/** A channel page shown as a plain grid: the channel type's videos (/FindMovie), 20 a page. */
public class HomeListViewModel extends BaseViewModel<CineRepository> {
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> loadEmpty = new ObservableField<>(false);
    public ObservableList<ItemSelectViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemSelectViewModel> itemBinding = ItemBinding.of(4, R.layout.item_home_content_list);
    public BindingCommand retryCommand = new BindingCommand(() -> loadPage(true));
    public SingleLiveEvent<ItemSelectViewModel> itemSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadFinished = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> noMoreData = new SingleLiveEvent<>();
    public int videoType;
    /**
     * Next page to request; only a successful, non-empty reply moves it forward. Example: a
     * refresh sends pn=1 and a full reply sets page to 2; if the next load more returns nothing,
     * noMoreData fires and page stays at 2.
     */
    private int page = 1;

    public HomeListViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public void loadPage(boolean refresh) {
        if (refresh) page = 1;
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", videoType);
        map.put("pn", page);
        repository.getSearchVideoList(map)
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<VideoInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<VideoInfo>> response) {
                        isLoading.set(false);
                        loadFinished.call();
                        // A rejected or null reply keeps whatever the list already shows;
                        // loadEmpty becomes true only if nothing was loaded before.
                        if (!response.isOk() || response.getResult() == null) {
                            loadEmpty.set(observableList.isEmpty());
                            return;
                        }
                        // The list is cleared only once a refresh has a usable reply, so a failed
                        // refresh leaves the old grid in place.
                        if (refresh) observableList.clear();
                        for (VideoInfo video : response.getResult()) {
                            observableList.add(new ItemSelectViewModel(HomeListViewModel.this, video));
                        }
                        loadEmpty.set(observableList.isEmpty());
                        if (response.getResult().isEmpty()) {
                            noMoreData.call();
                        } else {
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading.set(false);
                        loadFinished.call();
                        // onError leaves page as it was set before the request, so the next load
                        // more asks for the same page again and the earlier pages stay visible.
                        loadEmpty.set(observableList.isEmpty());
                    }
                });
    }
}
