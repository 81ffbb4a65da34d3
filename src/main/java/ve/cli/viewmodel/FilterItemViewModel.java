/*
 * One channel option in VideoSearchViewModel's filter row. The first option starts selected, and a
 * tap reports this option's position and section to the parent.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

import ve.cli.model.Section;
import ve.mod.m12.base.BaseCollectionViewModel;

public class FilterItemViewModel extends BaseCollectionViewModel {
    public Section section;
    public ObservableField<Boolean> selectedState = new ObservableField<>(false);

    public int position;

    public FilterItemViewModel(@NonNull VideoSearchViewModel viewModel, Section section, int position, int fromCategoryActivity) {
        super(viewModel);
        this.section = section;
        this.position = position;
        // Only index 0 is preselected, which makes the first section the initial choice.
        if (position == 0) {
            selectedState.set(true);
        }
    }

    public BindingCommand clickItem = new BindingCommand(this::onFilterClick);

    /**
     * The item does not change its own selectedState; it only passes position and section to
     * selectChannel.
     */
    private void onFilterClick() {
        ((VideoSearchViewModel) viewModel).selectChannel(position,section);
    }

}
