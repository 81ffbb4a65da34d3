/*
 * Backs a page whose header has editing turned off, whose back command and cancel both fire
 * backEvent, and whose secondary header action opens ExtensionRecordActivity. onReset fetches
 * extension share info from the repository and publishes it through finishEvent.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import livedata.SingleLiveEvent;
import rx.RxTransformers;
import ve.cli.api.CineRepository;
import ve.cli.model.InviteInfo;
import ve.cli.tc.base.EditableViewModel;
import ve.cli.share.ExtensionRecordActivity;

public class SettingsViewModel extends EditableViewModel<CineRepository> {

    public SingleLiveEvent<InviteInfo> finishEvent = new SingleLiveEvent<>();

    // 退出事件
    public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();

    public ObservableField<String> titleText = new ObservableField<>();

    public ObservableField<String> subtitleText = new ObservableField<>();

    public ObservableField<String> hintText = new ObservableField<>();

    public SingleLiveEvent<Void> moreEvent = new SingleLiveEvent<>();

    public ObservableField<String> tipText = new ObservableField<>();

    /**
     * Clears the subtitle and the edit label and turns editing off, so the inherited header shows
     * no edit action.
     */
    public SettingsViewModel(@NonNull Application application, CineRepository cineRepository) {
        super(application, cineRepository);
        subtitle.set("");
        editing.set(false);
        editLabel.set("");
    }


    private void notifyBack() {
        backEvent.call();
    }

    /**
     * Runs the inherited behaviour first, then opens ExtensionRecordActivity.
     */
    @Override
    public void onSecondaryAction() {
        super.onSecondaryAction();
        startActivity(ExtensionRecordActivity.class);
    }

    /**
     * Fires the same backEvent as backCommand, so the observer handles both in one place.
     */
    public void onCancel() {
        backEvent.call();
    }

    public void onReset() {
        // Loads the share info the page hands to its JS bridge and share sheet.
        addSubscribe(model.netCineFungetExtensionShareInfo()
                .compose(RxTransformers::applySchedulers)
                .compose(RxTransformers::handleException)
                .subscribe(r -> {
                    // Only a response that is OK and has a non-null result reaches finishEvent;
                    // failures and empty results leave it untouched.
                    if (r.isOk() && r.getResult() != null) {
                        finishEvent.setValue(r.getResult());
                    }
                }, e -> { }));
    }

    public BindingCommand backCommand = new BindingCommand(this::notifyBack);


}
