/*
 * Shows the invite records list. loadRecords shows a progress dialog, fetches invite stats through
 * the repository with RetryOnError, and appends one ExtensionRecordViewModel2 per invited entry to
 * records. showEmpty and hasError choose which state the layout displays, and retryCommand runs
 * loadRecords again. addRecords appends without clearing, so each successful load adds rows after
 * any already present.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.api.CineRepository;
import ve.cli.model.InviteStats;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.util.RetryOnError;
import ve.mod.m12.http.ApiResponse;

import rx.RxTransformers;

import ve.mod.base.app.AppContext;

public class ExtensionRecordViewModel extends EditableViewModel<CineRepository> {

    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> hasError = new ObservableField<>(false);
    public ObservableArrayList<ExtensionRecordViewModel2> records = new ObservableArrayList<>();
    public ItemBinding recordBinding = ItemBinding.of(4, R.layout.item_extension_record);
    public command.BindingCommand retryCommand = new command.BindingCommand(this::onRetryClick);

    public ExtensionRecordViewModel(@NonNull Application application, CineRepository netCineVarfunRepository) {
        super(application, netCineVarfunRepository);
        // The page subtitle comes from a string resource.
        subtitle.set(AppContext.getContext().getResources().getString(R.string.str_extension_histroy));
    }

    private void onRetryClick() {
        loadRecords();
    }

    public void addRecords(List<InviteStats.InvitedList> invitedList) {
        for (int i = 0; i < invitedList.size(); i++) {

            records.add(new ExtensionRecordViewModel2(this, invitedList.get(i)));
        }
    }

    /**
     * The dialog is dismissed on success and on error alike. If the response is not ok, both flags
     * keep their previous values.
     */
    public void loadRecords() {
        showDialog();
        model.getExtensionShareRecord()
                .retryWhen(new RetryOnError())
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(new SingleObserver<ApiResponse<InviteStats>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(ApiResponse<InviteStats> apiResponse) {
                        dismissDialog();
                        if (apiResponse.isOk()) {
                            if (apiResponse.getResult() != null) {
                                // A non-empty invited list adds rows. An empty or missing list
                                // shows the empty state. A missing result shows the error state.
                                if (apiResponse.getResult().getNetCineVarInvited_list() != null && apiResponse.getResult().getNetCineVarInvited_list().size() > 0) {
                                    hasError.set(false);
                                    showEmpty.set(false);
                                    addRecords(apiResponse.getResult().getNetCineVarInvited_list());
                                } else {
                                    hasError.set(false);
                                    showEmpty.set(true);
                                }
                            } else {
                                hasError.set(true);
                                showEmpty.set(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        hasError.set(true);
                        showEmpty.set(false);
                    }
                });
    }
}
