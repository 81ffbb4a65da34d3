/*
 * One video-type tag in VideoFilterViewModel's tag row. Its initial selection copies the model's
 * selector flag. A tap reports the position and type, then hands this tag's tag list to the parent
 * to rebuild the dependent options.
 */
package ve.cli.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;

import ve.cli.model.VideoTypeFilter;
import ve.mod.m12.base.BaseCollectionViewModel;

public class TagItemViewModel extends BaseCollectionViewModel {

    public VideoTypeFilter videoTypeFilter;
    public ObservableField<Boolean> selectedState = new ObservableField<>(false);
    public int position;

    public TagItemViewModel(@NonNull VideoFilterViewModel viewModel, VideoTypeFilter videoTypeFilter, int position) {
        super(viewModel);
        this.videoTypeFilter = videoTypeFilter;
        this.position = position;
        // The selection is copied from the model only at construction; later model changes are not
        // reflected here.
        selectedState.set(videoTypeFilter.getNetCineVarIsSelector());
    }

    public BindingCommand clickItem = new BindingCommand(this::onTagClick);

    /**
     * The type is selected before populateTypes rebuilds the option list from this tag's own list.
     */
    private void onTagClick() {
        ((VideoFilterViewModel) viewModel).selectVideoType(position,videoTypeFilter.getNetCineVarVideoType());
        ((VideoFilterViewModel) viewModel).populateTypes(videoTypeFilter.getNetCineVarTagList());
    }
}
