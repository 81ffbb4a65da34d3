/*
 * Backs one entry in the episode list of a VideoPlayDetailViewModel. An entry with no playback
 * path is marked unavailable, and a tap asks the parent to play that episode.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

import ve.cli.model.EpisodeItem;
import ve.mod.m12.base.BaseCollectionViewModel;

import log.Logger2;

import app.text.TextUtil;

public class EpisodeItemViewModel extends BaseCollectionViewModel {

    public ObservableField<String> titleText = new ObservableField<>();
    public EpisodeItem episodeItem;
    public ObservableField<Boolean> selected= new ObservableField<>(false);
    public ObservableField<Boolean> unavailable = new ObservableField<>();
    public int position;

    public EpisodeItemViewModel(@NonNull VideoPlayDetailViewModel viewModel, EpisodeItem episodeItem, int position) {
        super(viewModel);
        this.episodeItem = episodeItem;
        this.position = position;
        // Availability is fixed here from whether the path is null or empty, so the layout can
        // mark entries that cannot play.
        if (TextUtil.isNullOrEmpty(episodeItem.getNetCineVarVod_path())) {
            unavailable.set(true);
        } else {
            unavailable.set(false);
        }
        titleText.set(episodeItem.getNetCineVarTitle());
    }

    public BindingCommand clickItem = new BindingCommand(this::onEpisodeClick);

    private void onEpisodeClick() {
        Logger2.debug("gggggggggg",this.episodeItem.getNetCineVarVod_path());
        // This repeats the constructor's empty-path check, so a tap on an unavailable entry does
        // nothing. playEpisode receives the item's netCineVarPosition, not the position passed to
        // the constructor.
        if (TextUtil.isNullOrEmpty(this.episodeItem.getNetCineVarVod_path())) return;
        ((VideoPlayDetailViewModel) viewModel).playEpisode(this.episodeItem.netCineVarPosition);
    }
}
