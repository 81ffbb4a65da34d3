/*
 * Selectable video entry under a HomeListViewModel. Its command publishes this whole item, vod
 * included, on the parent's itemSelectEvent, so observers receive the item rather than only the
 * video.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;

import command.BindingCommand;

import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseCollectionViewModel;

public class ItemSelectViewModel extends BaseCollectionViewModel {
    public BindingCommand selectCommand = new BindingCommand(() -> {
        notifySelected();
    });

    public ItemSelectViewModel(@NonNull HomeListViewModel parentViewModel, VideoInfo vod) {
        super(parentViewModel);
        this.vod = vod;
    }

    public VideoInfo vod;

    private void notifySelected() {
        ((HomeListViewModel) parent).itemSelectEvent.setValue(this);
    }
}
