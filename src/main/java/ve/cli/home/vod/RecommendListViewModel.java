/*
 * Row of recommended video tiles built once from a home module. Each video in the first block
 * becomes a RecommendItemViewModel carrying the module id, and the binding gives every tile the
 * recommend layout that has no title. No click command is defined at row level.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.model.HomeModule;
import ve.mod.m12.base.BaseItem;

public class RecommendListViewModel extends BaseItem {
    public ObservableList<RecommendItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                bindItem(itemBinding, position, (RecommendItemViewModel) item);
            }
    );

    public HomeModule module;

    public static void bindItem(ItemBinding itemBinding, int position, RecommendItemViewModel item) {
        // 4 is the binding variable id of the item view model
        itemBinding.set(4, R.layout.item_home_recommend_multiple_list_item_no_title);
    }

    public RecommendListViewModel(@NonNull MultipleListViewModel parentViewModel, HomeModule homeModule,String title) {
        super(parentViewModel);
        module = homeModule;
        this.title = title;

        // Block 0 is read directly, so the block list must be non-null and non-empty. A null or
        // empty video list in that block simply leaves the row empty.
        if (homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() != null &&
                homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() > 0) {
            items.clear();
            for (int i = 0; i < homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size(); i++) {
                // Tile order matches the order of the block's video list.
                items.add(new RecommendItemViewModel(parentViewModel,homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i), homeModule.getNetCineVarModule_id()));
            }
        }
    }
}
