/*
 * Represents one row in a completed-downloads list that groups a list of cache entries. The
 * constructor derives a title, a count subtitle and a formatted total size. The bound commands
 * toggle selection in the host's shared selectedItems and selectAllText while the host is in edit
 * mode. Otherwise they open either a group screen or a single-entry screen.
 */
package ve.cli.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pritafen.carparking.R;

import java.io.Serializable;
import java.util.List;

import command.BindingCommand;

import app.activities.DownloadCompleteActivity;
import app.activities.DownloadDetailActivity;
import app.cli.adnum.CacheEntryE;
import app.text.AppContext2;
import ve.cli.util.StorageUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

public class DownloadGroupViewModel extends BaseCollectionViewModel {
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public ObservableField<String> sizeText = new ObservableField<>("");

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");

    public List<CacheEntryE> entities;
    public VideoSelection host;

    public DownloadGroupViewModel(@NonNull VideoSelection downloadCompleteViewModel, List<CacheEntryE> entityList) {
        super(downloadCompleteViewModel);
        this.host = downloadCompleteViewModel;
        this.entities = entityList;
        // An empty list leaves title and subtitle empty. One entry uses its full name with no
        // subtitle. Several entries use the first entry's name, with a subtitle such as 3 followed
        // by the collections string.
        if (entityList.size() > 0) {
            if (entityList.size() == 1) {
                subtitle.set("");
                title.set(entityList.get(0).getNetCineVarComplete_name());
            } else {
                subtitle.set(entityList.size() + AppContext2.getInstance().getResources().getString(R.string.text_colections));
                title.set(entityList.get(0).getNetCineVarName());
            }
        }
        long totalSize = 0;
        // Sizes accumulate into a long; entries of 100, 200 and 300 give 600 before StorageUtils
        // formats the total.
        for (int i = 0; i < entityList.size(); i++) {
            totalSize = totalSize + entityList.get(i).getNetCineVarSize();
        }
        sizeText.set(StorageUtils.formatFileSize(totalSize));
    }

    private void logCount() {
        entities.size();
    }

    private void toggleSelect() {
        // Ignored outside edit mode. When selecting a row makes the host's items and selectedItems
        // sizes equal, the label switches to the unselect-all text. Any deselect restores the
        // select-all text.
        if (host.editMode.get()) {
            selected.set(!selected.get());
            if (selected.get()) {
                host.selectedItems.add(this);
                if (host.items.size() == host.selectedItems.size()) {
                    host.selectAllText.set(AppContext2.getInstance().getResources().getString(R.string.text_unall_select));
                }
            } else {
                host.selectedItems.remove(this);
                host.selectAllText.set(AppContext2.getInstance().getResources().getString(R.string.text_all_select));
            }
        }
    }


    private void openPlayer() {
        // Several entries open DownloadCompleteActivity with the whole list, which must be a
        // Serializable list implementation for the cast to succeed. Otherwise the first entry
        // opens DownloadDetailActivity with flag false, so this path needs at least one entry.
        if (entities.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entityList", (Serializable) entities);
            host.startActivity(DownloadCompleteActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", entities.get(0));
            bundle.putBoolean("flag", false);
            host.startActivity(DownloadDetailActivity.class, bundle);
        }
    }

    /**
     * Each public command forwards to its private method when the bound view triggers it.
     */
    public BindingCommand countCommand = new BindingCommand(() -> logCount());
    public BindingCommand selectCommand = new BindingCommand(() -> toggleSelect());
    public BindingCommand playCommand = new BindingCommand(() -> openPlayer());


}
