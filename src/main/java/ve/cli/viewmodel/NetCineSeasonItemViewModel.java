/*
 * Plain holder for one season chip. The click command comes from whoever creates it, and selected
 * starts false and is never changed here, so the creator must set it.
 */
package ve.cli.viewmodel;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.cli.model.SeriesEntry;

/** One season chip (item_video_season_item): its entry, whether it is the current one, and the owner's click. */
public class NetCineSeasonItemViewModel {
    public SeriesEntry item;
    public ObservableField<Boolean> selected = new ObservableField<>(false);
    public BindingCommand clickCommand;

    public NetCineSeasonItemViewModel(SeriesEntry item, BindingCommand clickCommand) {
        this.item = item;
        this.clickCommand = clickCommand;
    }
}
