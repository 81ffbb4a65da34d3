/*
 * Extends the data-binding RecyclerView adapter so that rows holding a ModuleBlockViewModel also
 * get their carousel filled after the normal binding. Each HomeBlock becomes an
 * AdBannerHolder.Banner built from its banner picture and content, in list order. The click
 * listener maps the tapped carousel index back to its block. The base class alone binds every
 * other item.
 */
package ve.cli.home.vod;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.R;

import java.util.ArrayList;
import java.util.List;

import app.widget.AdBannerHolder;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import ve.cli.model.HomeBlock;
import ve.cli.util.IntentRouter;
import ve.cli.util.ScreenUtils;

/**
 * Adapter of a channel page: after the base binding it fills a slide row's carousel with the
 * module's blocks (mirrored in right-to-left layouts). A block of jump type 1 opens its video, any other goes through IntentRouter.
 */
public class ItemAdapter extends BindingRecyclerViewAdapter<Object> {
    private final Context context;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (!(item instanceof ModuleBlockViewModel) || ((ModuleBlockViewModel) item).blocks == null) return;
        ModuleBlockViewModel row = (ModuleBlockViewModel) item;
        List<AdBannerHolder.Banner> banners = new ArrayList<>();
        for (HomeBlock block : row.blocks) {
            banners.add(new AdBannerHolder.Banner(null, null, block.getNetCineVarBanner_pic(), "", block.getNetCineVarContent(), true, true));
        }
        // The slide row layout must contain a view with id home_banner that is an AdBannerHolder;
        // the generic findViewById casts it without a check.
        AdBannerHolder holder = binding.getRoot().findViewById(R.id.home_banner);
        holder.setBanners(banners, (index, banner) -> {
            // In right-to-left layouts the carousel index runs backwards, so with 4 blocks index 0
            // maps to block 3 and index 3 to block 0.
            HomeBlock block = row.blocks.get(ScreenUtils.isRtl() ? row.blocks.size() - 1 - index : index);
            if (block.getNetCineVarJump_type() == 1) {
                row.vodClickCommand.setValue(block.getNetCineVarVod_info());
                row.moreCommand.execute();
            } else {
                IntentRouter.route(context, block.getNetCineVarJump_type(), block.getNetCineVarJump_url(), block.getNetCineVarContent());
            }
        });
    }
}
