/*
 * Holds the blocks of one home module row, together with its position, first-row flag and title.
 * The more command takes whatever value was last posted to vodClickCommand, casts it to VideoInfo
 * and forwards it on the parent's vodClickEvent. If nothing was posted, null is forwarded.
 */
package ve.cli.home.vod;

import androidx.annotation.NonNull;

import java.util.List;

import livedata.SingleLiveEvent;

import ve.cli.model.HomeBlock;
import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

public class ModuleBlockViewModel extends BaseItem {

    public List<HomeBlock> blocks;
    public int position;
    public boolean isFirst;
    public SingleLiveEvent vodClickCommand = new SingleLiveEvent();
    public boolean showMore;
    public command.BindingCommand moreCommand = new command.BindingCommand(()->{onVodClick();});

    public ModuleBlockViewModel(@NonNull MultipleListViewModel parentViewModel, List<HomeBlock> homeBlocks, int position, boolean isFirst,String title) {
        super(parentViewModel);
        this.blocks = homeBlocks;
        this.position = position;
        this.title=title;
        this.isFirst = isFirst;
    }



    /**
     * The cast fails if vodClickCommand holds something other than a VideoInfo.
     */
    private void onVodClick(){
        ((MultipleListViewModel) parent).vodClickEvent.setValue((VideoInfo) vodClickCommand.getValue());
    }
}
