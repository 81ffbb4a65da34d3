/*
 * Shows cast targets found by CastManager in a side panel and connects to the one the user taps.
 * While the popup is shown, the DeviceAdapter is registered as a CastManager listener, and its
 * onDataChanged callback swaps the loading view for the list; dismiss unregisters it. Picking a
 * device drops any existing connection to it and subscribes to it. A device-added callback then
 * hands the subscription and device to selectListener, and a device-removed callback disconnects.
 * The player event listener passed in is attached to the player's events when a player exists at
 * construction.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

import dlna.callback.DeviceEventListener;
import ve.cli.upnp.callback.DeviceSubscription;

import listener.PlayerEventListener;

import cast.CastManager;

import adapter.DeviceAdapter;

import player.PlayerManager;

import image.ImageLoader2;

import ve.cli.upnp.model.DeviceList;

import ve.cli.util.NetworkStateHelper;

import ve.cli.tc.detail.VideoDetailActivity;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

public class DevicePopup extends PopupWindow implements View.OnClickListener{

    private Context context;
    private RecyclerView recyclerView;

    private VideoDetailActivity ui;
    private LinearLayout emptyLayout;
    private TextView tipText;
    private LinearLayout loadingLayout;
    private ImageView loadingImage;

    private PlayerEventListener playerListener;

    private DeviceAdapter adapter;

    /**
     * The device picked most recently in the list; disconnectDevice acts on it.
     */
    Device<?, ?, ?> device;

    public DeviceSelect.OnDeviceSelectedListener getSelectListener() {
        return selectListener;
    }

    public DeviceSelect.OnDeviceSelectedListener selectListener;

    public void setSelectListener(DeviceSelect.OnDeviceSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    public void disconnectDevice() {
        try {
            // Any exception from the disconnect is swallowed, so a failed disconnect does not
            // propagate to the caller.
            CastManager.INSTANCE.disconnect(device);
        } catch (Exception ignored) {
        }
    }

    public DevicePopup(VideoDetailActivity ui, Context context, PlayerEventListener playerListener) {
        super(context);
        this.ui = ui;
        this.context = context;
        this.playerListener = playerListener;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.pop_layout_cling_device_horizal, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_list);
        emptyLayout = (LinearLayout) contentView.findViewById(R.id.llEmpty);
        tipText = (TextView) contentView.findViewById(R.id.tv_tig);
        loadingLayout = (LinearLayout) contentView.findViewById(R.id.ll_loading);
        loadingImage = (ImageView) contentView.findViewById(R.id.iv_loading);
        ImageLoader2.load(context, R.drawable.ic_video_lelink_loading, loadingImage, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new DeviceAdapter(context, new DeviceAdapter.DeviceAdapterListener() {
            @Override
            public void onDataChanged() {
                // Once the adapter reports data, the list and the hint are shown and both the
                // loading and empty views are hidden.
                recyclerView.setVisibility(View.VISIBLE);
                tipText.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);
            }

            @Override
            public void onDeviceSelected(Device device) {
                DevicePopup.this.device = device;
                // A device that is already connected is disconnected first, so the new
                // subscription is not made on top of an existing connection.
                if(CastManager.INSTANCE.isConnected(device)) {
                    CastManager.INSTANCE.disconnect(device);
                }
                subscription = CastManager.INSTANCE.subscribe(device, new DeviceEventListener() {
                    @Override
                    public void onDeviceAdded(Device device) {
                        if (selectListener != null) {
                            // selectListener is read when the callback fires, so a listener set
                            // after the selection is still used.
                            selectListener.onDeviceSelected(subscription, device);
                        }
                    }

                    @Override
                    public void onDeviceRemoved(Device device) {
                        disconnectDevice();
                    }

                    @Override
                    public void onEventChanged(EventedValue eventedValue) {

                    }
                });
                // The popup closes right after subscribing, and that dismiss also unregisters the
                // adapter from CastManager.
                dismiss();
            }
        });
        // Devices already known to DeviceList skip the loading state. Otherwise the views keep
        // their layout state until onDataChanged fires.
        if(DeviceList.getInstance().getDevices().size()>0){
            recyclerView.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);

        int networkType = NetworkStateHelper.getNetworkState(context);
        // A network state of -1 or 1 hides the loading view and shows the empty view. This runs
        // after the device check, so it shows the empty view even when the list was made visible
        // above.
        if (networkType == -1 || networkType == 1){
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }

        if(PlayerManager.getInstance().getPlayer() != null)
            PlayerManager.getInstance().getEvents().addListener(this.playerListener);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setTouchable(true);

        setOutsideTouchable(true);

        // Without focus the popup leaves input focus with the underlying window. The content view
        // carries the full-screen flags so the system bars stay hidden.
        setFocusable(false);
        // 设置背景
        setBackgroundDrawable(context.getResources()
                .getDrawable(R.color.translucent));
        getContentView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide
                                // nav bar
                                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide
                                // status bar
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        update();
    }

    DeviceSubscription subscription;

    private boolean registered = false;

    /**
     * The registered flag keeps the adapter from being added to CastManager twice when the popup
     * is shown again without a dismiss in between.
     */
    private void registerListener() {
        if (!registered) {
            registered = true;
            CastManager.INSTANCE.addListener(adapter);
        }
    }

    @Override
    public void dismiss() {
        // Removing only when registered pairs each add with a single remove, even if dismiss runs
        // more than once.
        if (registered) {
            registered = false;
            CastManager.INSTANCE.removeListener(adapter);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View parent) {
        registerListener();
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // Height runs from the anchor's bottom edge to the display bottom, plus 100 pixels.
        setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom+100);
        super.showAsDropDown(parent);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        registerListener();
        // Both show paths register the adapter first, so device updates reach it while the popup
        // is visible.
        super.showAtLocation(parent, gravity, x, y);
    }
}
