/*
 * Wraps one home module as a special-list row. The constructor turns each block of the module, in
 * order, into a SpecialItem that carries the block, its index and the module id. The block list
 * must be non-null; an empty one leaves items empty.
 */
package ve.cli.home.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.List;

import ve.cli.model.HomeBlock;
import ve.cli.model.HomeModule;
import ve.mod.m12.base.BaseItem;

public class HomeSpecialListItem extends BaseItem {
    public HomeModule module;
    public ObservableList<SpecialItem> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding binder = me.tatarka.bindingcollectionadapter2.ItemBinding.of((binding, position, item) -> bindSpecialItem(binding, position, (SpecialItem) item));

    public List<HomeBlock> banners;

    public HomeSpecialListItem(@NonNull ViewHost host, HomeModule module, String fragmentTag) {
        super(host);
        this.module = module;
        this.key = fragmentTag;
        this.banners = module.getNetCineVarBlock_list();
        for (int i = 0; i < banners.size(); i++) {
            items.add(new SpecialItem(host, banners.get(i), i, module.getNetCineVarModule_id()));
        }
    }

    /**
     * Every child gets the same variable id and layout, whatever its position or content.
     */
    public static void bindSpecialItem(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int position, SpecialItem item) {
        binding.set(4, R.layout.item_home_recommend_multiple_list_item_special_list);
    }
}
