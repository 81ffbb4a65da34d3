/*
 * A selectable row for one episode item. A click tells the parent VideoPlayDetailViewModel to play
 * at that item's position.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

import ve.cli.model.EpisodeItem;
import ve.mod.m12.base.BaseCollectionViewModel;

public class PlayPositionViewModel extends BaseCollectionViewModel {
    public EpisodeItem item;
    public int position;
    public ObservableField<Boolean> selected = new ObservableField<>(false);

    public PlayPositionViewModel(@NonNull VideoPlayDetailViewModel videoPlayDetailViewModel, EpisodeItem userTabInfo, int index, String tag) {
        super(videoPlayDetailViewModel);
        this.item = userTabInfo;
    }

    /**
     * The parent is cast back to VideoPlayDetailViewModel, which the constructor guarantees by its
     * parameter type, and receives the item's netCineVarPosition.
     */
    private void playPosition() {
        ((VideoPlayDetailViewModel) parent).setPlayPosition(item.netCineVarPosition);
    }

    public BindingCommand clickCommand = new BindingCommand(() -> playPosition());


}
