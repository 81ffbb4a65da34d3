/*
 * Shows or hides a banner ad row inside the video list, bound through the same three-argument
 * accept call the adapter uses for every row. accept stores the listener and position and then
 * calls bindAd. bindAd ignores the item and decides from the ad switch, the VIP flag, the
 * ad-disabled flag and the cached position-17 ad list. When every check passes, the container is
 * shown and the list is handed to AdDisplayManager to render.
 */
package ve.cli.tc.actioncallback;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import java.util.List;

import app.MainApplication;
import app.util.TriConsumer;

import ve.cli.model.AdItem;
import ve.cli.util.AdDisplayManager;
import ve.cli.util.AppPrefs;

public class AdViewHolder extends RecyclerView.ViewHolder implements TriConsumer<ActionCallbacks.ResultListener, Object, Integer>, View.OnClickListener {
    protected View rootView;
    protected ActionCallbacks.ResultListener listener;
    protected Integer position;
    protected FrameLayout adContainer;

    public AdViewHolder(View view) {
        super(view);

        rootView = view;

        // The ad is rendered into this container, and bindAd toggles its visibility on every bind.
        adContainer = rootView.findViewById(R.id.layout_adView);
        rootView.setOnClickListener(this);
    }

    @Override
    public void accept(ActionCallbacks.ResultListener listener, Object item, Integer position) {
        this.listener = listener;
        this.position = position;
        bindAd(listener, item);
    }

    public void bindAd(ActionCallbacks.ResultListener listener, Object obj) {
        // Ads need the switch to equal exactly 1, a non-VIP user, ads not disabled, and a
        // non-null, non-empty cached ad list.
        int isOpenAd = AppPrefs.getAdSwitch();
        boolean isVip = AppPrefs.isVip();
        if (isOpenAd == 1 && !isVip && !AppPrefs.isAdDisabled() && MainApplication.cacheModel.getNetCineVarAd_position_17() != null
                && MainApplication.cacheModel.getNetCineVarAd_position_17().size() > 0) {
            adContainer.setVisibility(View.VISIBLE);
            if (MainApplication.cacheModel.getNetCineVarAd_position_17() != null && MainApplication.cacheModel.getNetCineVarAd_position_17().size() > 0) {
                List<AdItem> adLists = MainApplication.cacheModel.getNetCineVarAd_position_17();
                // The cast requires the row's context to be an Activity, which holds when the list
                // was inflated from one.
                AdDisplayManager.showModeBannerAd((Activity) rootView.getContext(), adContainer, adLists);
            }
        } else {
            // Visibility is reset on each bind, so a recycled row that once showed an ad is hidden
            // when the checks now fail.
            adContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Taps on an ad row are received but open nothing.
     */
    @Override
    public void onClick(View v) {

    }
}
