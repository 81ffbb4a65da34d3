/*
 * Represents one history row, showing how much of a recorded item remains and supporting selection
 * inside a HistoryViewModel. Selection state is shared with the manager through its selectedItems,
 * historyItems and selectAllText. A normal tap is forwarded to the manager only when edit mode is
 * off.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import command.BindingCommand;

import app.cli.adnum.HistoryRecord;
import app.text.AppContext2;
import ve.cli.util.DateUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

public class DownloadSelectViewModel extends BaseCollectionViewModel {
    public ObservableField<String> remainText = new ObservableField<>("");
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public HistoryRecord entity;
    public HistoryViewModel manager;


    public DownloadSelectViewModel(@NonNull HistoryViewModel historyViewModel, HistoryRecord entity) {
        super(historyViewModel);
        this.manager = historyViewModel;
        this.entity = entity;
        // The remainder is duration minus content position. A remainder of exactly 0 shows 0%, and
        // any other value up to 100, negatives included, shows 100%. Larger values show the leave
        // text plus DateUtils.formatDuration of the remainder; for example, duration 5000 and
        // position 1000 give formatDuration(4000).
        if (entity.getNetCineVarDuration() - entity.getNetCineVarContentPosition() <= 100) {
            if (entity.getNetCineVarDuration() - entity.getNetCineVarContentPosition() == 0) {
                remainText.set("0% " + AppContext2.getInstance().getResources().getString(R.string.str_look_time));
            } else {
                remainText.set("100% " + AppContext2.getInstance().getResources().getString(R.string.str_look_time));
            }
        } else {
            remainText.set("" + AppContext2.getInstance().getResources().getString(R.string.str_leave) + DateUtils.formatDuration(entity.getNetCineVarDuration() - entity.getNetCineVarContentPosition()));
        }
    }

    private void toggleSelect() {
        // Once every history item is selected, the select-all label flips to the unselect-all
        // text, and any deselect restores it.
        if (manager.editMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                manager.selectedItems.add(this);
                if (manager.historyItems.size() == manager.selectedItems.size()) {
                    manager.selectAllText.set(AppContext2.getInstance().getResources().getString(R.string.text_unall_select));
                }
            } else {
                manager.selectedItems.remove(this);
                manager.selectAllText.set(AppContext2.getInstance().getResources().getString(R.string.text_all_select));
            }
        }
    }

    private void download() {
        // In edit mode a tap only changes selection, so the item is not opened.
        if (!manager.editMode.get()) {
            manager.onItemClick(entity);
        }
    }


    public BindingCommand selectCommand = new BindingCommand(() -> toggleSelect());
    public BindingCommand downloadCommand = new BindingCommand(() -> download());


}
