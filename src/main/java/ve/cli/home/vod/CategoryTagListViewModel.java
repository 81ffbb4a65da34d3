/*
 * Row of tag chips for one video type. The constructor creates one CategoryItemViewModel per tag
 * string, each with the same type id, and the binding renders them with the category list layout.
 * The "more" action opens the channel screen without extras, while a chip click passes its own
 * name and type.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.List;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import ve.cli.channel.ui.ChannelActivity;
import ve.mod.m12.base.BaseItem;

public class CategoryTagListViewModel extends BaseItem {
    public ObservableList<CategoryItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding itemBinding = ItemBinding.of(
            (itemBinding, position, item) -> {
                bindItem(itemBinding, position, (CategoryItemViewModel) item);
            }
    );

    public int moduleId;

    /**
     * Kept as given; a null list makes the constructor's loop throw a NullPointerException.
     */
    public List<String> tags;

    public static void bindItem(ItemBinding itemBinding, int position, CategoryItemViewModel item) {
        // 4 is the binding variable id of the item view model
        itemBinding.set(4, R.layout.item_home_content_multiple_list_item_category_list);
    }

    public BindingCommand onMoreClick = new BindingCommand(() -> {
        openCategoryList();
    });

    public CategoryTagListViewModel(@NonNull MultipleListViewModel parentViewModel, List<String> tags, String title, int videoTypeId) {
        super(parentViewModel);
        this.title = title;
        this.tags = tags;
        // The constructor's video type id is what gets stored as moduleId.
        this.moduleId = videoTypeId;
        // Tag order is kept, and a tag that appears twice produces two chips.
        for (String tag : tags) {
            items.add(new CategoryItemViewModel(parentViewModel, tag, videoTypeId));
        }
    }

    private void openCategoryList() {
        ((MultipleListViewModel) parent).startActivity(ChannelActivity.class);
    }

}
