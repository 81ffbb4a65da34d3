/*
 * One tile for a single block of a special module. A click opens the "more" screen, titled with
 * the block's content text and filtered by the module id and the block's data id.
 */
package ve.cli.home.vod;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;

import command.BindingCommand;

import ve.cli.model.HomeBlock;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.mod.m12.base.BaseCollectionViewModel;

public class SpecialItemViewModel extends BaseCollectionViewModel {

    public int typeId;

    /**
     * Position of this block within its module's block list, as passed in by SpecialListViewModel.
     */
    public int index;

    public int moduleId;
    public HomeBlock block;
    public BindingCommand onClick= new BindingCommand(() -> {
        openVideoDetail();
    });
    /**
     * Never assigned in this class, so it stays null unless something else sets it.
     */
    public Drawable icon;

    public SpecialItemViewModel(@NonNull MultipleListViewModel parentViewModel,HomeBlock block, int typeId, int index, int moduleId) {
        super(parentViewModel);
        this.moduleId=moduleId;
        this.block=block;
        this.typeId = typeId;
        this.index = index;

    }

    private void openVideoDetail() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", block.getNetCineVarContent());
        bundle.putInt("videoModuleId", moduleId);
        // Unlike the module-level "more" entries, which pass 0, this passes the block's own data
        // id.
        bundle.putLong("videoDataId", block.getNetCineVarData_id());
        ((MultipleListViewModel) parent).startActivity(VideoMoreActivity.class, bundle);
    }
}
