/*
 * One episode entry inside a search result row. A tap posts its EpisodeItem to SearchViewModel2's
 * clickEvent, so the parent decides what to play.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;

import command.BindingCommand;

import ve.cli.model.EpisodeItem;
import ve.mod.m12.base.BaseCollectionViewModel;

public class VideoSetItemViewModel extends BaseCollectionViewModel {

    public BindingCommand clickItem = new BindingCommand(this::openEpisode);
    public EpisodeItem episodeData;

    public VideoSetItemViewModel(@NonNull SearchViewModel2 SearchViewModel2, EpisodeItem episodeData) {
        super(SearchViewModel2);
        this.episodeData = episodeData;
    }

    /**
     * The EpisodeItem given at construction is posted unchanged.
     */
    private void openEpisode() {
        ((SearchViewModel2) viewModel).clickEvent.setValue(episodeData);
    }
}
