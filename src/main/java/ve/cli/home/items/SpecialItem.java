/*
 * Wraps one HomeBlock of a special-list row together with its index and module id. Its click
 * command opens VideoMoreActivity with the block's content as the title and the block's data id.
 */
package ve.cli.home.items;

import android.os.Bundle;

import androidx.annotation.NonNull;

import command.BindingCommand;
import ve.cli.model.HomeBlock;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.mod.m12.base.BaseCollectionViewModel;

/** One banner of a special-list row; a tap opens the block's full list. */
public class SpecialItem extends BaseCollectionViewModel {
    public HomeBlock netCineVarentity;
    public int index;
    public int moduleId;
    public BindingCommand netCineVaritemClick = new BindingCommand(this::openMore);

    public SpecialItem(@NonNull ViewHost host, HomeBlock block, int index, int moduleId) {
        super(host);
        this.netCineVarentity = block;
        this.index = index;
        this.moduleId = moduleId;
    }

    private void openMore() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", netCineVarentity.getNetCineVarContent());
        bundle.putInt("videoModuleId", moduleId);
        // The block's own data id is sent here, where HomeMultipleItem sends 0 for a whole module.
        bundle.putLong("videoDataId", netCineVarentity.getNetCineVarData_id());
        ((ViewHost) host).startActivity(VideoMoreActivity.class, bundle);
    }
}
