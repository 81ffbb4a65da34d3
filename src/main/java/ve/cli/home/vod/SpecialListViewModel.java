package ve.cli.home.vod;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.List;

import pd.e_2;

import ve.cli.model.HomeBlock;
import ve.cli.model.HomeModule;
import ve.mod.m12.base.BaseItem;

public class SpecialListViewModel extends BaseItem {
    public ObservableList<SpecialItemViewModel> items = new ObservableArrayList<>();
    public e_2 itemBinding = e_2.d(
            (itemBinding, position, item) -> {
                bindItem(itemBinding, position, (SpecialItemViewModel) item);
            }
    );
    public List<HomeBlock> blocks;
    public int typeId;
    public HomeModule module;

    public static void bindItem(e_2 itemBinding, int position, SpecialItemViewModel item) {
        // 4 is the binding variable id of the item view model
        itemBinding.f(4, R.layout.item_home_content_multiple_list_item_special_list);
    }

    public SpecialListViewModel(@NonNull MultipleListViewModel parentViewModel, HomeModule homeModule, String title, int typeId) {
        super(parentViewModel);
        module = homeModule;
        this.title = title;
        blocks = module.getNetCineVarBlock_list();
        this.typeId = typeId;
        for (int j = 0; j < blocks.size(); j++) {
            items.add(new SpecialItemViewModel(parentViewModel, blocks.get(j), typeId, j,module.getNetCineVarModule_id()));
        }
    }


}
