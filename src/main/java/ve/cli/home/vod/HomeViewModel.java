/*
 * Fetches the channel titles once per loadTitles call and hands them to the view through the
 * single event titlesLoaded; the header commands only start other activities. isLoading, loadError
 * and loadBg are bound flags. loadTitles raises isLoading and clears loadError before the request,
 * and the reply settles the flags. startCommand calls loadTitles again, so the same flags also
 * drive a retry.
 */
package ve.cli.home.vod;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.HashMap;
import java.util.List;

import app.activities.DownloadActivity;
import app.activities.HistoryActivity;
import command.BindingCommand;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.channel.ui.ChannelActivity;
import ve.cli.model.ChannelInfo2;
import ve.cli.tc.adapter.VideoSearchActivity;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/** Movies & TV tab shell: loads the channel titles (/HomeTopType); header buttons open search, filter, downloads, history. */
public class HomeViewModel extends BaseViewModel<CineRepository> {
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    /**
     * Starts true and is cleared only by a usable reply; a network failure leaves it as it was.
     */
    public ObservableField<Boolean> loadBg = new ObservableField<>(true);
    public ObservableField<Boolean> loadError = new ObservableField<>(false);
    public SingleLiveEvent<List<ChannelInfo2>> titlesLoaded = new SingleLiveEvent<>();
    public BindingCommand searchCommand = new BindingCommand(() -> startActivity(VideoSearchActivity.class));
    public BindingCommand filterCommand = new BindingCommand(() -> startActivity(ChannelActivity.class));
    public BindingCommand downloadCommand = new BindingCommand(() -> startActivity(DownloadActivity.class));
    public BindingCommand lookCommand = new BindingCommand(() -> startActivity(HistoryActivity.class));
    public BindingCommand startCommand = new BindingCommand(this::loadTitles);

    public HomeViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public void loadTitles() {
        isLoading.set(true);
        loadError.set(false);
        // The title request takes no parameters, so it is sent an empty map; RetryOnError decides
        // whether a failed call is resubscribed before onError runs.
        repository.getHomeTitleList(new HashMap<>())
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<ChannelInfo2>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<ChannelInfo2>> response) {
                        isLoading.set(false);
                        // A reply counts only when the server marks it ok and it carries a list;
                        // an empty list still counts and is handed on.
                        boolean ok = response.isOk() && response.getResult() != null;
                        loadError.set(!ok);
                        loadBg.set(!ok);
                        if (ok) titlesLoaded.setValue(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the error state but does not touch loadBg, which keeps
                        // its previous value.
                        isLoading.set(false);
                        loadError.set(true);
                    }
                });
    }
}
