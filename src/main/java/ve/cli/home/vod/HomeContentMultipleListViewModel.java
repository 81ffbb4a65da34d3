/*
 * Row of language-tagged video tiles for one home module. The constructor walks the first block's
 * videos once. In that pass it builds a VodLanguageItemViewModel per video and also a comma-joined
 * id string. The tile list and that string are later handed together to the parent's playAll. A
 * title click opens the module's "more" screen with the first block's data id.
 */
package ve.cli.home.vod;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.model.HomeModule;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.mod.m12.base.BaseItem;

import log.Logger2;

public class HomeContentMultipleListViewModel extends BaseItem {
    public ObservableList<VodLanguageItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                bindItem(itemBinding, position, (VodLanguageItemViewModel) item);
            }
    );

    public HomeModule module;

    public static void bindItem(ItemBinding itemBinding, int position, VodLanguageItemViewModel item) {
        // 4 is the binding variable id of the item view model
        itemBinding.set(4, R.layout.item_home_content_multiple_list_item_new);
    }
    // comma-separated ids of the videos in the first block
    public String vodIds="";
    public BindingCommand onTitleClick = new BindingCommand(() -> {
        openVideoDetail();
    });
    public BindingCommand onPlayAllClick = new BindingCommand(() -> {
        playAll();
    });

    public HomeContentMultipleListViewModel(@NonNull MultipleListViewModel parentViewModel, HomeModule homeModule,String title) {
        super(parentViewModel);
        module = homeModule;
        this.title = title;
        // Both checks must pass. With a null or empty block list, or a first block without videos,
        // the row stays empty and vodIds keeps its initial "".
        if (homeModule.getNetCineVarBlock_list() != null && homeModule.getNetCineVarBlock_list().size() > 0) {
            if (homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() != null &&
                    homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() > 0) {
                items.clear();
                vodIds = "";
                for (int i = 0; i < homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size(); i++) {
                    // The last id gets no trailing comma. For ids 7, 9 and 12 the loop builds
                    // "7,", then "7,9,", and then appends "12" to give "7,9,12".
                    if(i==homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size()-1){
                        vodIds=vodIds+homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i).getId();
                    }else{
                        vodIds=vodIds+homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i).getId()+",";
                    }
                    // Tiles are added in the same order as their ids in vodIds, so items index i
                    // matches the i-th id in the string.
                    items.add(new VodLanguageItemViewModel(parentViewModel,homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i), homeModule.getNetCineVarModule_id()));
                }
            }
        }
    }

    private void openVideoDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", module.getNetCineVarModule_name());
        bundle.putInt("videoModuleId", module.getNetCineVarModule_id());
        // Reads block 0; with no block, 0 leaves data_id out of the request, as the other "more" entries do.
        boolean noBlock = module.getNetCineVarBlock_list() == null || module.getNetCineVarBlock_list().isEmpty();
        bundle.putLong("videoDataId", noBlock ? 0 : module.getNetCineVarBlock_list().get(0).getNetCineVarData_id());
        ((MultipleListViewModel) parent).startActivity(VideoMoreActivity.class, bundle);
    }
    /**
     * Hands this row, its tile list and the id string to the parent. The module id is passed
     * twice, as the second and the last argument.
     */
    private void playAll(){
        Logger2.log("zzzzzzzzzz","222");
        ((MultipleListViewModel) parent).playAll(this,module.getNetCineVarModule_id(),items,vodIds,module.getNetCineVarModule_id());
    }
}
