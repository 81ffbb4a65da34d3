/*
 * Hot-videos row that builds one HomeHotVodItem per video in the module's first block. It passes
 * the module id in the slot HomeHotVodItem names position, so a click later stamps the module id
 * on the video. A null or empty block or video list leaves items empty.
 */
package ve.cli.home.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import ve.cli.model.HomeModule;
import ve.mod.m12.base.BaseItem;

public class HomeVideoHotItem extends BaseItem {
    public HomeModule module;
    public ObservableList<HomeHotVodItem> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding binder = me.tatarka.bindingcollectionadapter2.ItemBinding.of((binding, position, item) -> bindHotItem(binding, position, (HomeHotVodItem) item));

    public HomeVideoHotItem(@NonNull ViewHost host, HomeModule module, String fragmentTag) {
        super(host);
        this.module = module;
        this.key = fragmentTag;

        if (module.getNetCineVarBlock_list() != null && module.getNetCineVarBlock_list().size() > 0) {
        	if (module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() != null && module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() > 0) {
                items.clear();
                for (int i = 0; i < module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size(); i++) {
                    items.add(new HomeHotVodItem(host, module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i), module.getNetCineVarModule_id()));
                }
            }
        }
    }

    /**
     * Every child is bound to the hot layout with the same variable id.
     */
    public static void bindHotItem(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int position, HomeHotVodItem item) {
        binding.set(4, R.layout.item_home_recommend_multiple_list_item_hot);
    }
}
