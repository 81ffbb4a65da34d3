/*
 * Holds the guess-you-like row: a HomeModule that only carries the translated row name, and the
 * HomeVodCardItem cards that setVideos replaces wholesale. The click command routes to
 * ViewHost.onEmptyItemClick, which requests the next page.
 */
package ve.cli.home.items;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import java.util.List;

import command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.model.HomeModule;
import ve.cli.model.VideoInfo;
import ve.mod.m12.base.BaseItem;

/** Horizontal guess-you-like row; its title bar asks the host for the next batch. */
public class HomeVideoViewModel extends BaseItem {
    public HomeModule module = new HomeModule();
    public ObservableList<HomeVodCardItem> items = new ObservableArrayList<>();
    public ItemBinding<HomeVodCardItem> binder = ItemBinding.of(4, R.layout.item_home_recommend_multiple_list_item_gusslike_horization);
    public BindingCommand clickCommand = new BindingCommand(() -> ((ViewHost) host).onEmptyItemClick());

    public HomeVideoViewModel(@NonNull ViewHost host) {
        super(host);
        module.setNetCineVarModule_name(host.getContext().getString(R.string.str_guess_youlike));
    }

    public void setVideos(List<VideoInfo> videos) {
        // Clearing first makes each page replace the cards rather than add to them; every card
        // gets module id 0.
        items.clear();
        for (VideoInfo video : videos) {
            items.add(new HomeVodCardItem((ViewHost) host, video, 0));
        }
    }
}
