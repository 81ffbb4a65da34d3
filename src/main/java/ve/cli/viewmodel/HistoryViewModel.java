/*
 * Shows the de-duplicated watch history and lets the user select and delete entries. loadHistory
 * queries WatchHistoryDao, keeps the first record per getNetCineVarId, wraps each in a
 * DownloadSelectViewModel in historyItems and sets the inherited editing flag from whether any
 * record exists. onSecondaryAction toggles editMode and swaps the header icon, and leaving edit
 * mode clears the selection. The select-all command fills or empties selectedItems, and
 * deleteSelected removes those entries from the list and from the DAO.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import command.BindingCommand;
import app.text.AppContext2;
import livedata.SingleLiveEvent;
import ve.cli.api.CineRepository;
import ve.cli.database.WatchHistoryDao;
import app.cli.adnum.HistoryRecord;
import ve.cli.tc.base.EditableViewModel;

public class HistoryViewModel extends EditableViewModel<CineRepository> {


    /**
     * Separate from the inherited editing flag: editing follows whether any history exists, while
     * editMode tracks whether the user has switched selection on through onSecondaryAction.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);

    /**
     * The label also serves as state, because changeSelectAllStatus compares it with
     * text_all_select to decide which way to toggle, so it must only hold that string or
     * text_unall_select.
     */
    public ObservableField<String> selectAllText = new ObservableField<>(AppContext2.getContext().getResources().getString(R.string.text_all_select));

    public SingleLiveEvent<HistoryRecord> itemClickEvent = new SingleLiveEvent<>();

    /**
     * Raw result of the last query, which may repeat an id; historyItems holds the de-duplicated
     * view.
     */
    private List<HistoryRecord> historyRecords = new ArrayList<>();

    public ObservableArrayList<DownloadSelectViewModel> selectedItems = new ObservableArrayList<>();

    public ObservableArrayList<DownloadSelectViewModel> historyItems = new ObservableArrayList<>();

    public ItemBinding historyItemBinding = ItemBinding.of(4, R.layout.item_mine_history);


    public BindingCommand deleteCommand = new BindingCommand(this::deleteSelected);

    public BindingCommand selectAllCommand = new BindingCommand(this::changeSelectAllStatus);

    /**
     * Sets editing to true before any data is loaded; loadHistory later sets it from the query
     * result.
     */
    public HistoryViewModel(@NonNull Application application, CineRepository cineRepository) {
        super(application, cineRepository);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.text_mine_history));
        editing.set(true);
    }



    /**
     * Each selected wrapper is removed from the visible list and its entity is deleted through the
     * DAO; once nothing remains, both flags turn off so the header hides its edit action.
     */
    private void deleteSelected() {
        for (DownloadSelectViewModel item : selectedItems) {
            historyItems.remove(item);
            WatchHistoryDao.getInstance().deleteHistory(item.entity);
        }

        if (historyItems.size() == 0) {
            editing.set(false);
            editMode.set(false);
        }

    }

    /**
     * If the label still reads "select all", every item is ticked and added to selectedItems, and
     * the label flips; otherwise every item is unticked, selectedItems is emptied and the label
     * flips back.
     */
    private void changeSelectAllStatus() {
        if (selectAllText.get().equals(AppContext2.getContext().getResources().getString(R.string.text_all_select))) {
            for (DownloadSelectViewModel item : historyItems) {
                item.selected.set(true);
                selectedItems.add(item);
            }
            selectAllText.set(AppContext2.getContext().getResources().getString(R.string.text_unall_select));
        } else {
            for (DownloadSelectViewModel item : historyItems) {
                item.selected.set(false);
                selectedItems.clear();
            }
            selectAllText.set(AppContext2.getContext().getResources().getString(R.string.text_all_select));
        }

    }

    /**
     * Entering edit mode shows the close icon; leaving it clears selectedItems and unticks every
     * item, so the next entry starts with nothing selected.
     */
    @Override
    public void onSecondaryAction() {
        if (editMode.get()) {
            editMode.set(false);
            selectedItems.clear();
            icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_edits));
            for (DownloadSelectViewModel item : historyItems) {
                item.selected.set(false);
            }
        } else {
            icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_close));
            editMode.set(true);
        }

    }

    public void onItemClick(HistoryRecord history) {
        itemClickEvent.send(history);
    }


    public void loadHistory() {

        historyRecords = WatchHistoryDao.getInstance().queryHistory();
        if (historyRecords.size() == 0) {
            editing.set(false);
        } else {
            editing.set(true);
            // Clears the text label so the header action shows only the icon.
            editLabel.set("");
            icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_edits));
        }
        historyItems.clear();
        // Keeps the first record for each getNetCineVarId; for example, records with ids 7, 7 and
        // 9 give two items, the first 7 and then 9.
        Set<Integer> hashSet = new HashSet<>();
        for (HistoryRecord history : historyRecords) {
            if (!hashSet.add(history.getNetCineVarId())) {
                continue;
            }
            DownloadSelectViewModel itemViewModel = new DownloadSelectViewModel(HistoryViewModel.this, history);
            historyItems.add(itemViewModel);
        }


    }

}
