/*
 * Builds a multiple row from a HomeModule. Only the first block's video list is used: its first
 * video fills the featured fields and the rest become VodCollectionViewModel cards. The title
 * command opens VideoMoreActivity for the whole module. The featured command posts the featured
 * video to the host's vodClickEvent, the same event the small cards use.
 */
package ve.cli.home.items;

import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.List;

import app.text.TextUtil;
import command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.model.HomeModule;
import ve.cli.model.VideoInfo;
import ve.cli.tc.actioncallback.VideoMoreActivity;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseItem;

/**
 * Multiple row: the first video of the module is featured (cover, blurb, score or episodes), the
 * others follow as small cards. The title opens the module's full list.
 */
public class HomeMultipleItem extends BaseItem {
    public HomeModule netCineVarentity;
    public VideoInfo featured;
    public ObservableField<String> netCineVarcoverUrl = new ObservableField<>();
    public ObservableField<String> netCineVarvideoDesc = new ObservableField<>();
    public ObservableField<SpannableString> netCineVarscore = new ObservableField<>();
    public ObservableField<String> netCineVarsetNum = new ObservableField<>();
    public ObservableField<Boolean> netCineVartypeShow = new ObservableField<>(false);
    public ObservableList<VodCollectionViewModel> netCineVarobservableList = new ObservableArrayList<>();
    public ItemBinding<VodCollectionViewModel> netCineVaritemBinding = ItemBinding.of(4, R.layout.item_home_recommend_multiple_list_item_multiple);
    public BindingCommand netCineVartitleClick = new BindingCommand(this::openMore);
    public BindingCommand netCineVarmoreClick = new BindingCommand(this::openFeatured);

    public HomeMultipleItem(@NonNull ViewHost host, HomeModule module) {
        super(host);
        this.netCineVarentity = module;
        // No blocks, or an empty first video list, returns early. featured then stays null and
        // every field keeps its default, which is why openFeatured checks for null.
        if (module.getNetCineVarBlock_list() == null || module.getNetCineVarBlock_list().isEmpty()) return;
        List<VideoInfo> videos = module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list();
        if (videos == null || videos.isEmpty()) return;
        featured = videos.get(0);
        netCineVarcoverUrl.set(featured.getNetCineVarVod_pic());
        netCineVarvideoDesc.set(featured.getNetCineVarVod_blurb());
        // typeShow is true only for type_pid 1.
        netCineVartypeShow.set(featured.getNetCineVarType_pid() == 1);
        if (!TextUtil.isNullOrEmpty(featured.getNetCineVarVod_douban_score())) {
            netCineVarscore.set(SignUtils.formatScore(featured.getNetCineVarVod_douban_score()));
        }
        // Unlike on the small cards, the episode line is set for every type, not just 2 and 4.
        // isend 1 gives the total plus the suffix; otherwise the serial goes into the update
        // template.
        netCineVarsetNum.set(featured.getNetCineVarVod_isend() == 1
                ? featured.getNetCineVarVod_total() + host.getContext().getString(R.string.text_colections)
                : host.getContext().getString(R.string.text_up_colections, featured.getNetCineVarVod_serial()));
        // Starts at 1 so the featured video is not repeated: five videos give one featured entry
        // and four cards, each tagged with the module id.
        for (int i = 1; i < videos.size(); i++) {
            netCineVarobservableList.add(new VodCollectionViewModel(host, videos.get(i), module.getNetCineVarModule_id()));
        }
    }

    private void openMore() {
        Bundle bundle = new Bundle();
        bundle.putString("videoTitle", netCineVarentity.getNetCineVarModule_name());
        bundle.putInt("videoModuleId", netCineVarentity.getNetCineVarModule_id());
        // Data id 0 here, where SpecialItem passes its block's data id; the module's name and id
        // travel alongside.
        bundle.putLong("videoDataId", 0);
        ((ViewHost) host).startActivity(VideoMoreActivity.class, bundle);
    }

    private void openFeatured() {
        if (featured == null) return;
        // Stamps the module id before posting, as the cards do.
        featured.setNetCineVarModule_id(netCineVarentity.getNetCineVarModule_id());
        ((ViewHost) host).vodClickEvent.setValue(featured);
    }
}
