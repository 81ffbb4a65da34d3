/*
 * One option in VideoFilterViewModel's filter grid. filterMode decides which of four parent
 * setters receives this option's id and name.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

import ve.mod.m12.base.BaseCollectionViewModel;

public class TypeFilterViewModel extends BaseCollectionViewModel {

    public String typeName;
    public int typeId;

    public ObservableField<Boolean> selectedState = new ObservableField<>(false);

    //1分类、2地区、3年份、4排序
    public int filterMode;

    public TypeFilterViewModel(@NonNull VideoFilterViewModel videoFilterViewModel, String typeName, int typeId, int filterMode) {
        super(videoFilterViewModel);
        this.typeName = typeName;
        this.typeId = typeId;
        this.filterMode = filterMode;
        // In modes 2 to 4, the option with id 0 starts selected; in mode 1 nothing starts
        // selected. For example, mode 3 with typeId 0 is preselected, while mode 1 with typeId 0
        // is not.
        if (filterMode != 1 && typeId == 0) {
            selectedState.set(true);
        }
    }

    public BindingCommand clickItem = new BindingCommand(this::onTypeClick);

    private void onTypeClick() {
        // A filterMode outside 1 to 4 matches no branch, so a tap does nothing. No branch changes
        // this item's own selectedState.
        if (filterMode == 1) {
            ((VideoFilterViewModel) viewModel).selectGenre(typeId,typeName);
        }else if (filterMode == 2) {
            ((VideoFilterViewModel) viewModel).selectArea(typeId,typeName);
        }else if (filterMode == 3) {
            ((VideoFilterViewModel) viewModel).selectYear(typeId,typeName);
        }else if (filterMode == 4) {
            ((VideoFilterViewModel) viewModel).selectSort(typeId,typeName);
        }
    }
}
