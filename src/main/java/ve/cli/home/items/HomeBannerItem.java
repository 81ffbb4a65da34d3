package ve.cli.home.items;

import androidx.annotation.NonNull;

import java.util.List;

import livedata.SingleLiveEvent;

import ve.cli.model.HomeBlock;
import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

/**
 * 轮播图
 */
public class HomeBannerItem extends BaseItem {

    public List<HomeBlock> banners;
    public int moduleId;
    public boolean adAtHead;
    public boolean adAtTail;

    /**
     * adAtTail is kept as given. adAtHead is set by the host (ViewHost) when the carousel heads the
     * page; HomeItemBinder inserts the banner ad only then.
     */
    public HomeBannerItem(@NonNull ViewHost host, List<HomeBlock> banners, int moduleId, boolean adAtTail, String fragmentTag) {
        super(host);
        this.banners = banners;
        this.key = fragmentTag;
        this.moduleId = moduleId;
        this.adAtTail = adAtTail;
    }

    public SingleLiveEvent vodGetter = new SingleLiveEvent();

    /**
     * openVod forwards vodGetter.getValue() as a VideoInfo; HomeItemBinder calls vodGetter.setValue with the
     * chosen video just before openAction.execute().
     */
    public command.BindingCommand openAction = new command.BindingCommand(this::openVod);

    private void openVod() {
        ((ViewHost) host).vodClickEvent.setValue((VideoInfo) vodGetter.getValue());
    }

}
