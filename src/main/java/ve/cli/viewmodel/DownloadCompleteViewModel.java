/*
 * Backs the screen listing the downloaded episodes of one title. setDownloadList turns the cached
 * entries into DownloadItemViewModel rows and takes the title from the first entry. The title-bar
 * icon toggles edit mode and the select button toggles every row. Delete removes the selected rows
 * from the screen, from each row's downloadList and through VideoSelection, then broadcasts the
 * history re-read from HistoryRepository.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import java.util.List;

import app.cli.adnum.CacheEntryE;
import app.text.AppContext2;
import bus.EventBus;
import command.BindingCommand;
import event.HistoryChangedEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.api.CineRepository;
import ve.cli.database.HistoryRepository;
import ve.cli.tc.base.EditableViewModel;

/** The downloaded episodes of one title (DownloadCompleteActivity): edit, select all, delete. */
public class DownloadCompleteViewModel extends EditableViewModel<CineRepository> {
    /**
     * selectMode, isSelectMode and editMode are one ObservableBoolean under three names, so
     * setting any of them changes every binding.
     */
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    public ObservableBoolean isSelectMode = selectMode;
    public ObservableBoolean editMode = selectMode;
    public ObservableField<String> buttonSelect = new ObservableField<>(AppContext2.getContext().getResources().getString(R.string.text_all_select));
    public ObservableArrayList<DownloadItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableArrayList<DownloadItemViewModel> selectedItems = new ObservableArrayList<>();
    public ItemBinding<DownloadItemViewModel> itemBinding = ItemBinding.of(4, R.layout.item_download_complete_second);

    public BindingCommand cancelCommand = new BindingCommand(() -> {
        // The current label decides the direction: while it reads the select-all text every row is
        // selected, otherwise every row is cleared. The label then flips to the other text.
        // selectedItems is rebuilt from empty, so it never holds a row twice.
        boolean all = buttonSelect.get().equals(AppContext2.getContext().getResources().getString(R.string.text_all_select));
        selectedItems.clear();
        for (DownloadItemViewModel item : observableList) {
            item.selectedState.set(all);
            if (all) selectedItems.add(item);
        }
        buttonSelect.set(AppContext2.getContext().getResources().getString(all ? R.string.text_unall_select : R.string.text_all_select));
    });

    public BindingCommand deleteCommand = new BindingCommand(() -> {
        for (DownloadItemViewModel item : selectedItems) {
            observableList.remove(item);
            // Each row also carries a downloadList, and its entry is removed there too, not only
            // from the rows shown.
            item.downloadList.remove(item.downloadEntry);
            VideoSelection.deleteEntry(item.downloadEntry.getNetCineVarStreamid());
        }
        // The list is cleared only after the loop, because removing from selectedItems while
        // iterating it would throw ConcurrentModificationException.
        selectedItems.clear();
        // Once the last row is gone, edit mode ends and editing is turned off. This matches
        // setDownloadList, which turns editing on only for a non-empty list.
        if (observableList.isEmpty()) {
            selectMode.set(false);
            editing.set(false);
        }
        // History listeners receive the full history re-read after the deletions, even when
        // nothing was selected.
        EventBus.getDefault().post(new HistoryChangedEvent(HistoryRepository.getInstance().queryHistory()));
    });

    public DownloadCompleteViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
    }

    public void setDownloadList(List<CacheEntryE> list) {
        observableList.clear();
        for (CacheEntryE entry : list) {
            observableList.add(new DownloadItemViewModel(this, entry, list));
        }
        // An empty list keeps the previous subtitle and turns editing off, while the edit icon is
        // still reset.
        if (!list.isEmpty()) subtitle.set(list.get(0).getNetCineVarName());
        editing.set(!list.isEmpty());
        icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_edits));
    }

    /** The title bar's right icon switches edit mode; leaving it clears the selection. */
    @Override
    public void onSecondaryAction() {
        if (editMode.get()) {
            editMode.set(false);
            selectedItems.clear();
            // Leaving edit mode unchecks every row and empties selectedItems, so a later delete
            // acts only on rows picked after edit mode is entered again.
            for (DownloadItemViewModel item : observableList) item.selectedState.set(false);
            icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_edits));
        } else {
            editMode.set(true);
            icon.set(ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_close));
        }
    }
}
