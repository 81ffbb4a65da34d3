/*
 * Backs the downloaded-videos list. loadHistory reads the history repository, keeps only complete
 * entries and groups them by name into DownloadGroupViewModel rows in completeList.
 * selectAllCommand and deleteCommand then act on completeList and selectedItems. Several public
 * fields are aliases of one object: isSelectMode and editMode are selectMode, selectAllText is
 * buttonSelect, and items is completeList. Setting any alias therefore changes what every layout
 * bound to the others sees. Within this class, only the constructor sets the storage texts.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.MainApplication;
import app.cli.adnum.CacheEntryE;
import app.text.AppContext2;
import command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.api.CineRepository;
import ve.cli.database.HistoryRepository;
import ve.cli.util.HttpHelper;
import ve.cli.util.StorageUtils;
import ve.mod.m12.base.BaseViewModel;

/**
 * The "downloaded" tab: finished downloads from HistoryRepository, one row per title
 * (DownloadGroupViewModel); select all / delete in edit mode; storage used and free.
 */
public class VideoSelection extends BaseViewModel<CineRepository> {
    public ObservableBoolean selectMode = new ObservableBoolean(false);
    /**
     * Same ObservableBoolean instance as selectMode, not a copy, so both names always read and
     * flip together. The same holds for editMode.
     */
    public ObservableBoolean isSelectMode = selectMode;
    public ObservableBoolean editMode = selectMode;
    /**
     * The label also serves as the select-all state. selectAllCommand decides what to do by
     * comparing this text with the all-select string, so setting any other text makes the next
     * press deselect.
     */
    public ObservableField<String> buttonSelect = new ObservableField<>(AppContext2.getContext().getResources().getString(R.string.text_all_select));
    public ObservableField<String> selectAllText = buttonSelect;
    public ObservableField<String> alreadyUsed = new ObservableField<>();
    public ObservableField<String> available = new ObservableField<>();
    /**
     * Starts true so the empty state shows until loadHistory has run.
     */
    public ObservableField<Boolean> emptyData = new ObservableField<>(true);
    public ObservableArrayList<DownloadGroupViewModel> completeList = new ObservableArrayList<>();
    public ObservableArrayList<DownloadGroupViewModel> items = completeList;
    /**
     * Rows chosen for deletion. Here only selectAllCommand fills it; loadHistory and deleteCommand
     * empty it.
     */
    public ObservableArrayList<DownloadGroupViewModel> selectedItems = new ObservableArrayList<>();
    public ItemBinding<DownloadGroupViewModel> itemBinding = ItemBinding.of(4, R.layout.item_downnload_complete_video);

    public BindingCommand selectAllCommand = new BindingCommand(() -> {
        // Worked case: the label reads the all-select text, so all is true, every row is marked
        // and added, and the label switches. On the next press all is false, every row is
        // unmarked, selectedItems stays empty, and the label switches back.
        boolean all = buttonSelect.get().equals(AppContext2.getContext().getResources().getString(R.string.text_all_select));
        // Cleared first so that rows already selected one by one are not added twice.
        selectedItems.clear();
        for (DownloadGroupViewModel item : completeList) {
            item.selected.set(all);
            if (all) selectedItems.add(item);
        }
        buttonSelect.set(AppContext2.getContext().getResources().getString(all ? R.string.text_unall_select : R.string.text_all_select));
    });

    /** Each selected title's files go from the downloader (type=5) and from the history. */
    public BindingCommand deleteCommand = new BindingCommand(() -> {
        // Removing from completeList while looping over selectedItems is allowed because they are
        // separate lists.
        for (DownloadGroupViewModel item : selectedItems) {
            completeList.remove(item);
            for (CacheEntryE entry : item.entities) {
                // Every entry of the title is removed, one stream id at a time, through
                // deleteEntry.
                deleteEntry(entry.getNetCineVarStreamid());
            }
        }
        selectedItems.clear();
        emptyData.set(completeList.isEmpty());
        // Leaves select mode once nothing is left to select.
        if (completeList.isEmpty()) selectMode.set(false);
    });

    public VideoSelection(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        // Both storage figures are read once, at construction.
        alreadyUsed.set(AppContext2.getContext().getResources().getString(R.string.text_use_space) + StorageUtils.getUsedStorageSize(application) + "\uff0c");
        available.set(AppContext2.getContext().getResources().getString(R.string.text_unuse_space, StorageUtils.getAvailableStorageSize(application)));
    }

    /** Groups the complete history entries by title, in history order. */
    public void loadHistory() {
        // LinkedHashMap keeps first-seen order. History A1, B1, A2 gives row A with A1 and A2,
        // then row B with B1.
        Map<String, List<CacheEntryE>> groups = new LinkedHashMap<>();
        for (CacheEntryE entry : HistoryRepository.getInstance().queryHistory()) {
            // Entries whose complete flag is not 1 are skipped entirely.
            if (entry.getNetCineVarComplete() != 1) continue;
            // Entries with a null name all share one group rather than causing a null key.
            String key = entry.getNetCineVarName() == null ? "" : entry.getNetCineVarName();
            if (!groups.containsKey(key)) groups.put(key, new ArrayList<>());
            groups.get(key).add(entry);
        }
        // The selection is dropped because the old row objects are replaced by new ones below.
        selectedItems.clear();
        completeList.clear();
        for (List<CacheEntryE> group : groups.values()) {
            completeList.add(new DownloadGroupViewModel(this, group));
        }
        emptyData.set(completeList.isEmpty());
    }

    /**
     * The history entry is always removed first. The local request is sent only when
     * nativeInitResult is positive, and that value is used as the port. Its outcome does not
     * affect the history removal; failures are ignored.
     */
    static void deleteEntry(String resource) {
        HistoryRepository.getInstance().netCineFundeleteHistory(resource);
        if (MainApplication.nativeInitResult <= 0) return;
        HttpHelper.get2("http://127.0.0.1:" + MainApplication.nativeInitResult + "/download-task?resource=" + resource + "&type=5",
                new HttpHelper.HttpCallback() {
                    @Override
                    public void onSuccess(okhttp3.Response response) {
                        // Closing the response releases the connection; the body is not read.
                        response.close();
                    }

                    @Override
                    public void onError(IOException e) {
                    }
                });
    }
}
