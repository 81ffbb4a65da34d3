/*
 * Row model for a module's newest videos. The constructor builds a MultipleRecommendViewModel for
 * each video of the first block and records their ids as a comma-separated string. The detail
 * command opens VideoMoreActivity for the module. The more command hands the row, its live child
 * list and the id string to the host's refreshModuleVideos.
 */
package ve.cli.home.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.model.HomeModule;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.mod.m12.base.BaseItem;

import app.text.LogUtil;

/**
 * 模块 - 视频
 */
public class HomeVideoNewItem extends BaseItem {
    public HomeModule module;
    public ObservableList<MultipleRecommendViewModel> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding binder = me.tatarka.bindingcollectionadapter2.ItemBinding.of((binding, position, item) -> bindNewItem(binding, position, (MultipleRecommendViewModel) item));

    /**
     * Stays null when the first block has no videos, since it is only assigned inside the guarded
     * branch.
     */
    public String vodIds;

    public HomeVideoNewItem(@NonNull ViewHost host, HomeModule module, String fragmentTag) {
        super(host);
        this.module = module;
        this.key = fragmentTag;

        if (module.getNetCineVarBlock_list() != null && module.getNetCineVarBlock_list().size() > 0) {
        	if (module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() != null && module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() > 0) {
                items.clear();

                vodIds = "";
                for (int i = 0; i < module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size(); i++) {
                    // The last id gets no trailing comma: ids 5, 7 and 9 yield 5,7,9.
                    if (i == module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() - 1) {
                        vodIds = vodIds + module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i).getId();
                    } else {
                        vodIds = vodIds + module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i).getId() + ",";
                    }

                    items.add(new MultipleRecommendViewModel(host, module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i), module.getNetCineVarModule_id()));
                }
            }
        }
    }

    public static void bindNewItem(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int position, MultipleRecommendViewModel item) {
        binding.set(4, R.layout.item_home_recommend_multiple_list_item_new);
    }

    public BindingCommand detailClick = new BindingCommand(this::openDetail);

    private void openDetail() {
        Bundle bd = new Bundle();
        bd.putString("videoTitle", module.getNetCineVarModule_name());
        bd.putInt("videoModuleId", module.getNetCineVarModule_id());
        // A data id of 0 is passed along with the module title and module id.
        bd.putLong("videoDataId", 0);
        ((ViewHost) host).startActivity(VideoMoreActivity.class, bd);
    }

    
    public BindingCommand moreClick = new BindingCommand(this::openMore);

    /**
     * The module id is passed twice, in the second and in the last argument slot.
     */
    private void openMore() {
        LogUtil.log("zzzzzzzzzzz", "111");
        ((ViewHost) host).refreshModuleVideos(this, module.getNetCineVarModule_id(), items, vodIds, module.getNetCineVarModule_id());
    }


}
