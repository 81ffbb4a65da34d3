/*
 * Backs one entry in SearchViewModel's hot-search list. A badge drawable is chosen from the item's
 * hot type, and a tap opens VideoDetailActivity for the item's id.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.model.VodItem;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.mod.m12.base.BaseCollectionViewModel;

public class SearchHotItemViewModel extends BaseCollectionViewModel {

    //点击事件
    public BindingCommand clickItem = new BindingCommand(this::openSearchResult);
    //显示HOT或推荐图标
    public Drawable hotDrawable;
    public VodItem vodItem;

    public SearchHotItemViewModel(@NonNull SearchViewModel SearchViewModel, VodItem vodItem) {
        super(SearchViewModel);
        this.vodItem = vodItem;
        // Hot type 1 gives the hot badge, 2 the new badge and 3 the recommended badge. Any other
        // value leaves hotDrawable null, so the layout must accept a missing drawable.
        if (vodItem.getNetCineVarHot_type() == 1)
            hotDrawable = ContextCompat.getDrawable(((SearchViewModel) viewModel).getContext(), R.drawable.ic_search_hot);
        else if (vodItem.getNetCineVarHot_type() == 2)
            hotDrawable = ContextCompat.getDrawable(((SearchViewModel) viewModel).getContext(), R.drawable.ic_search_new);
        else if (vodItem.getNetCineVarHot_type() == 3)
            hotDrawable = ContextCompat.getDrawable(((SearchViewModel) viewModel).getContext(), R.drawable.ic_search_recommd);
    }

    private void openSearchResult() {
        // The detail screen receives only the numeric id under the key "id"; the VodItem itself is
        // not passed.
        Bundle bundle = new Bundle();
        bundle.putInt("id", vodItem.getNetCineVar_id());
        ((SearchViewModel) viewModel).startActivity(VideoDetailActivity.class, bundle);
    }
}
