/*
 * Backs one row in the list of finished downloads, owned by a DownloadCompleteViewModel whose
 * editMode flag decides what a tap does. Outside edit mode, the detail command opens
 * DownloadDetailActivity with this entry and the whole list. In edit mode, the select command
 * flips this row's checked state and adds or removes the row in the parent's selectedItems
 * collection, so the parent always knows which rows are chosen.
 */
package ve.cli.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import java.io.Serializable;
import java.util.List;

import command.BindingCommand;

import app.cli.adnum.CacheEntryE;
import app.activities.DownloadDetailActivity;
import ve.cli.util.StorageUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

public class DownloadItemViewModel extends BaseCollectionViewModel {

    public DownloadCompleteViewModel context;

    public BindingCommand clickDetail = new BindingCommand(this::openDetail);
    public BindingCommand clickSelect = new BindingCommand(this::toggleSelected);
    public List<CacheEntryE> downloadList;
    public CacheEntryE downloadEntry;
    public ObservableField<String> sizeText = new ObservableField<>("");

    public ObservableField<Boolean> selectedState = new ObservableField<>(false);

    public DownloadItemViewModel(@NonNull DownloadCompleteViewModel viewModel, CacheEntryE downloadEntry, List<CacheEntryE> downloadList) {
        super(viewModel);
        this.context = viewModel;
        this.downloadList = downloadList;
        this.downloadEntry = downloadEntry;
        // The size label is computed once here, so a later change to the entry's size will not
        // show until a new item is built.
        sizeText.set(StorageUtils.formatFileSize(downloadEntry.getNetCineVarSize()));
    }

    private void openDetail() {
        if (!context.editMode.get()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoDownloadEntry", downloadEntry);
            // downloadList must be a Serializable List implementation, or this cast throws
            // ClassCastException.
            bundle.putSerializable("videoDownloadList", (Serializable) downloadList);
            bundle.putBoolean("flag", true);
            context.startActivity(DownloadDetailActivity.class, bundle);
        }
    }

    private void toggleSelected() {
        if (context.editMode.get()) {
            // The flag is flipped before the add/remove so that the parent's collection follows
            // the new state: selecting adds this row, and deselecting removes it.
            selectedState.set(!selectedState.get());
            if (selectedState.get()) {
                context.selectedItems.add(this);
            } else {
                context.selectedItems.remove(this);
            }
        }
    }
}
