/*
 * Loads the rank categories and exposes loading and error flags for the page, plus an event that
 * carries the categories. refreshCommand runs the same loadRankTypes, so a retry from the error
 * view follows the same path as the first load.
 */
package ve.cli.ranking.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.util.HashMap;
import java.util.List;

import command.BindingCommand;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import livedata.SingleLiveEvent;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.RankItem;
import ve.cli.util.RetryOnError;
import ve.mod.m12.base.BaseViewModel;
import ve.mod.m12.http.ApiResponse;

/** Rankings page: loads the rank categories (/RankType), one tab each. */
public class RankNewViewModel extends BaseViewModel<CineRepository> {
    public ObservableField<Boolean> isLoading = new ObservableField<>(true);
    public ObservableField<Boolean> isError = new ObservableField<>(false);
    public BindingCommand refreshCommand = new BindingCommand(this::loadRankTypes);
    /**
     * Set only for a successful, non-empty answer, so observers never receive an empty list.
     */
    public SingleLiveEvent<List<RankItem>> ranksLoaded = new SingleLiveEvent<>();

    public RankNewViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public void loadRankTypes() {
        // The flags are reset first so a retry after an error shows the loading state rather than
        // the old error.
        isLoading.set(true);
        isError.set(false);
        // The query map is empty. RetryOnError decides whether a failed request is tried again
        // before onError is reached.
        repository.getRankType(new HashMap<>())
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .subscribe(new SingleObserver<ApiResponse<List<RankItem>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<RankItem>> response) {
                        isLoading.set(false);
                        // A bad status, a null result and an empty list all count as errors; for
                        // example, an OK response with 0 categories sets isError.
                        boolean ok = response.isOk() && response.getResult() != null && !response.getResult().isEmpty();
                        isError.set(!ok);
                        if (ok) ranksLoaded.setValue(response.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        isLoading.set(false);
                        isError.set(true);
                    }
                });
    }
}
