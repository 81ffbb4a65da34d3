/*
 * A filter chip view-model. A click forwards the chip's position and name to one of four selection
 * methods on the parent VideoSearchViewModel, chosen by kind. This class never changes the
 * selected state of other chips.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One chip of the genre (1), language (2), year (3) or sort (4) row of the Categories page; the first starts selected. */
public class ChannelFilterCommonViewModel extends BaseCollectionViewModel {
    public String netCineVarName;
    public int position;
    public int kind;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickItem = new BindingCommand(this::onClick);

    public ChannelFilterCommonViewModel(@NonNull VideoSearchViewModel viewModel, String name, int position, int kind) {
        super(viewModel);
        this.netCineVarName = name;
        this.position = position;
        this.kind = kind;
        // Only the chip at position 0 starts selected; later selection changes are left to the
        // parent.
        selected.set(position == 0);
    }

    private void onClick() {
        // The cast holds because the constructor accepts only a VideoSearchViewModel as the
        // parent.
        VideoSearchViewModel vm = (VideoSearchViewModel) viewModel;
        // A kind outside 1–4 makes a click do nothing.
        if (kind == 1) {
            vm.selectType(position, netCineVarName);
        } else if (kind == 2) {
            vm.selectLanguage(position, netCineVarName);
        } else if (kind == 3) {
            vm.selectYear(position, netCineVarName);
        } else if (kind == 4) {
            vm.selectSort(position, netCineVarName);
        }
    }
}
