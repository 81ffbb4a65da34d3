package ve.cli.home.vod;

import androidx.annotation.NonNull;

import java.util.List;

import livedata.a_2;

import ve.cli.model.HomeBlock;
import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

/**
 * Row holding all of a module's blocks; position and isFirst are stored for the layout to read.
 */
public class ModuleBlockViewModel extends BaseItem {

    public List<HomeBlock> blocks;
    public int position;
    public boolean isFirst;
    public a_2 vodClickCommand = new a_2();
    public boolean showMore;
    public mi.a_2 moreCommand = new mi.a_2(()->{onVodClick();});

    public ModuleBlockViewModel(@NonNull MultipleListViewModel parentViewModel, List<HomeBlock> homeBlocks, int position, boolean isFirst,String title) {
        super(parentViewModel);
        this.blocks = homeBlocks;
        this.position = position;
        this.title=title;
        this.isFirst = isFirst;
    }



    /**
     * Whatever vodClickCommand holds must be a VideoInfo, or the cast throws.
     */
    private void onVodClick(){
        ((MultipleListViewModel) parent).vodClickEvent.o((VideoInfo) vodClickCommand.f());
    }
}
