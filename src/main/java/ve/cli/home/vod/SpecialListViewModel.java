/*
 * Row that lists every block of a special home module. The constructor turns each block into a
 * SpecialItemViewModel that remembers its index, the type id and the module id. The binding shows
 * all of these tiles with the special list layout.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.model.HomeBlock;
import ve.cli.model.HomeModule;
import ve.mod.m12.base.BaseItem;

public class SpecialListViewModel extends BaseItem {
    public ObservableList<SpecialItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                bindItem(itemBinding, position, (SpecialItemViewModel) item);
            }
    );
    public List<HomeBlock> blocks;
    public int typeId;
    public HomeModule module;

    public static void bindItem(ItemBinding itemBinding, int position, SpecialItemViewModel item) {
        // 4 is the binding variable id of the item view model
        itemBinding.set(4, R.layout.item_home_content_multiple_list_item_special_list);
    }

    public SpecialListViewModel(@NonNull MultipleListViewModel parentViewModel, HomeModule homeModule, String title, int typeId) {
        super(parentViewModel);
        module = homeModule;
        this.title = title;
        // The module's own block list is stored here. It must be non-null, and an empty list gives
        // an empty row.
        blocks = module.getNetCineVarBlock_list();
        this.typeId = typeId;
        for (int j = 0; j < blocks.size(); j++) {
            // j is the block's index, so tile 0 corresponds to block 0.
            items.add(new SpecialItemViewModel(parentViewModel, blocks.get(j), typeId, j,module.getNetCineVarModule_id()));
        }
    }


}
