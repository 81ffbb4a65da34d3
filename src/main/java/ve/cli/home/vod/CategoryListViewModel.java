/*
 * Builds one horizontal row of video tiles for a home module. The constructor turns each video of
 * the module's first block into a VodItemViewModel, and the item binding maps every tile to the
 * category tile layout. A title click opens the module's "more" screen through the parent view
 * model. The list is filled only at construction, so later changes to the module do not reach the
 * row.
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

public class CategoryListViewModel extends BaseItem {
    public ObservableList<VodItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                bindItem(itemBinding, position, (VodItemViewModel) item);
            }
    );

    public HomeModule module;

    /**
     * Every position gets the same layout; the position and item arguments are not consulted.
     */
    public static void bindItem(ItemBinding itemBinding, int position, VodItemViewModel item) {
        // 4 is the binding variable id of the item view model
        itemBinding.set(4, R.layout.item_home_content_multiple_list_item_category);
    }

    public BindingCommand onTitleClick = new BindingCommand(() -> {
        openModuleDetail();
    });

    public CategoryListViewModel(@NonNull MultipleListViewModel parentViewModel, HomeModule homeModule, String title) {
        super(parentViewModel);
        module = homeModule;
        this.title = title;
        // The get(0) call requires a non-null block list with at least one block. A null or empty
        // video list in that block leaves the row empty.
        if (homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() != null &&
                homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() > 0) {
            items.clear();
            for (int i = 0; i < homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size(); i++) {
                // Each tile carries the module id, so a click can tag its video with the module it
                // came from.
                items.add(new VodItemViewModel(parentViewModel, homeModule.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i), homeModule.getNetCineVarModule_id()));
            }
        }
    }

    private void openModuleDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", module.getNetCineVarModule_name());
        bundle.putInt("videoModuleId", module.getNetCineVarModule_id());
        // A data id of 0 selects no single block, unlike SpecialItemViewModel, which passes its
        // own block's id.
        bundle.putLong("videoDataId", 0);
        ((MultipleListViewModel) parent).startActivity(VideoMoreActivity.class, bundle);
    }
}
