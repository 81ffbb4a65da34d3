/*
 * One tag entry in a category row: it holds a display name and a video type, and a click asks the
 * parent list view model to open the channel screen with both values in the launch bundle.
 */
package ve.cli.home.vod;

import android.os.Bundle;

import androidx.annotation.NonNull;

import command.BindingCommand;

import ve.cli.channel.ui.ChannelActivity;
import ve.mod.m12.base.BaseCollectionViewModel;

public class CategoryItemViewModel extends BaseCollectionViewModel {
    public String name;
    public BindingCommand onClick = new BindingCommand(() -> {
        openCategoryList();
    });
    public int videoType;

    public CategoryItemViewModel(@NonNull MultipleListViewModel parentViewModel, String name, int videoType) {
        super(parentViewModel);
        this.name = name;
        this.videoType = videoType;
    }


    /**
     * The cast to MultipleListViewModel holds because the constructor accepts only that parent
     * type.
     */
    private void openCategoryList() {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putInt("video_type", videoType);
        ((MultipleListViewModel) parent).startActivity(ChannelActivity.class, bundle);
    }
}
