/*
 * Holds only data for binding. The VideoModule and the viewAll command are public fields that
 * whoever creates the row must set, because the constructor leaves both null.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;

import command.BindingCommand;
import ve.cli.model.VideoModule;
import ve.mod.m12.base.BaseItem;

/** Gallery row (item_home_content_multiple_gallery): a module and its "view all" action. */
public class NetCineVarGalleryViewModel extends BaseItem {
    public VideoModule module;
    public BindingCommand viewAll;

    public NetCineVarGalleryViewModel(@NonNull MultipleListViewModel parentViewModel) {
        super(parentViewModel);
    }
}
