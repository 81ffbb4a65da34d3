/*
 * Turns a module into a list of card view models bound with the hot-card layout, all built in the
 * constructor. Only the first block's videos are used, and each card is built with the parent page
 * view model and the module's id.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.model.HomeModule;
import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

/** Hot row of a channel page: the first block's videos as cards in two columns. */
public class NetCineVarViewModel extends BaseItem {
    public HomeModule module;
    public ObservableList<VodCardViewModel> items = new ObservableArrayList<>();
    public ItemBinding<VodCardViewModel> itemBinding = ItemBinding.of(4, R.layout.item_home_content_multiple_list_item_hot);

    public NetCineVarViewModel(@NonNull MultipleListViewModel parentViewModel, HomeModule module) {
        super(parentViewModel);
        this.module = module;
        // A module with no blocks, or whose first block has no videos, still yields a row, just
        // with an empty card list.
        if (module.getNetCineVarBlock_list() == null || module.getNetCineVarBlock_list().isEmpty()
                || module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() == null) return;
        for (VideoInfo video : module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list()) {
            items.add(new VodCardViewModel(parentViewModel, video, module.getNetCineVarModule_id()));
        }
    }
}
