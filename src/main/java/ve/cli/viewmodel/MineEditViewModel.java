/*
 * Backs a profile screen whose name and phone rows can each be edited on their own. Each row's
 * click command flips that row's editing flag, swaps its button label between the edit and cancel
 * strings, and then fires that row's single-shot event so the view can switch its UI. The two rows
 * share no state. The constructor also sets the subtitle inherited from EditableViewModel.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import command.BindingCommand;
import livedata.SingleLiveEvent;
import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;

public class MineEditViewModel extends EditableViewModel<CineRepository> {
    /**
     * Starts as the edit string. toggleNameEdit keeps it in step with nameEditing: it shows edit
     * while not editing and cancel while editing.
     */
    public ObservableField<String> nameEditLabel =
            new ObservableField<>(AppContext2.getContext().getResources().getString(R.string.str_edit));

    public ObservableField<String> phoneEditLabel =
            new ObservableField<>(AppContext2.getContext().getResources().getString(R.string.str_edit));

    public ObservableField<Boolean> nameTextVisible = new ObservableField<>(true);
    public ObservableField<Boolean> nameTextHidden  = new ObservableField<>(false);
    /**
     * Only toggleNameEdit reads and flips this flag; it starts false, so the first click enters
     * editing.
     */
    public ObservableBoolean nameEditing = new ObservableBoolean(false);


    public ObservableBoolean phoneEditing = new ObservableBoolean(false);


    /**
     * Fired after every toggle in either direction, so observers must read nameEditing to learn
     * the new state.
     */
    public SingleLiveEvent<Void> nameEditCompletedCommand = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> phoneEditCompletedCommand = new SingleLiveEvent<>();


    public BindingCommand nameEditClickCommand;
    public BindingCommand phoneEditClickCommand;

    public MineEditViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        nameEditClickCommand = new BindingCommand(this::toggleNameEdit);
        phoneEditClickCommand = new BindingCommand(this::togglePhoneEdit);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_mine_download));
    }

    private void toggleNameEdit() {
        // The flag is read before anything changes, so a click while it is true restores the edit
        // label and clears the flag, and the next click reverses both.
        boolean isEditing = nameEditing.get();
        if (isEditing) {
            // 取消编辑
            nameEditLabel.set(AppContext2.getContext().getResources().getString(R.string.str_edit));
            nameEditing.set(false);
        } else {
            // 开启编辑
            nameEditLabel.set(AppContext2.getContext().getResources().getString(R.string.text_cannel));
            nameEditing.set(true);
        }

        // 通知逻辑层切换 UI
        nameEditCompletedCommand.call();
    }

    private void togglePhoneEdit() {
        boolean isEditing = phoneEditing.get();
        if (isEditing) {
            // 取消编辑
            phoneEditLabel.set(AppContext2.getContext().getResources().getString(R.string.str_edit));
            phoneEditing.set(false);
        } else {
            // 开启编辑
            phoneEditLabel.set(AppContext2.getContext().getResources().getString(R.string.text_cannel));
            phoneEditing.set(true);
        }

        // 通知逻辑层切换 UI
        phoneEditCompletedCommand.call();
    }
}
