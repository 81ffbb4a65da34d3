/*
 * Row model that lists the videos of a module's first block as ActivityRunnable children, each
 * given the module id, and offers a detail command. A missing or empty block list, or a first
 * block with no videos, leaves items empty; later blocks are never read. The detail command puts
 * the module id under the key id in a Bundle and asks the host to start SpecialDetailActivity with
 * it.
 */
package ve.cli.home.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import command.BindingCommand;

import ve.cli.model.HomeModule;
import ve.cli.channel.ui.SpecialDetailActivity;
import ve.mod.m12.base.BaseItem;

import app.text.LogUtil;

/**
 * 模块 - 视频
 */
public class HomeVideoHistoryItem extends BaseItem {
    public HomeModule module;
    public ObservableList<ActivityRunnable> items = new ObservableArrayList<>();
    public me.tatarka.bindingcollectionadapter2.ItemBinding binder = me.tatarka.bindingcollectionadapter2.ItemBinding.of((binding, position, item) -> bindHistoryItem(binding, position, (ActivityRunnable) item));

    public HomeVideoHistoryItem(@NonNull ViewHost host, HomeModule module, String fragmentTag) {
        super(host);
        this.module = module;
        this.key = fragmentTag;

        if (module.getNetCineVarBlock_list() != null && module.getNetCineVarBlock_list().size() > 0) {
        	if (module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list() != null && module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size() > 0) {
                items.clear();
                for (int i = 0; i < module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().size(); i++) {
                    items.add(new ActivityRunnable(host, module.getNetCineVarBlock_list().get(0).getNetCineVarVod_list().get(i), module.getNetCineVarModule_id()));
                }
            }
        }
    }

    /**
     * All children share one layout and variable id.
     */
    public static void bindHistoryItem(me.tatarka.bindingcollectionadapter2.ItemBinding binding, int position, ActivityRunnable item) {
        binding.set(4, R.layout.item_home_recommend_multiple_list_item_category);
    }

    public BindingCommand detailClick = new BindingCommand(this::openHistory);

    private void openHistory() {
        Bundle bd = new Bundle();
        // Only logs a fixed tag and message; the Bundle content does not depend on it.
        LogUtil.log("kkkkkkkkkk", "ooooooooo");
        bd.putInt("id", module.getNetCineVarModule_id());
        ((ViewHost) host).startActivity(SpecialDetailActivity.class, bd);
    }
}
