/*
 * Tracks cast renderers for the whole app. The first addListener binds UpnpService if no control
 * point exists yet; once connected, the control point is stored and attach hooks the registry,
 * feeds in known devices and starts a search. Registry callbacks are posted to the main thread.
 * There, added keeps DeviceList free of duplicates and of devices without the control service, and
 * removed drops the device, ends its subscription and clears it as the player. subscribe and
 * disconnect keep the subscriptions map and PlayerManager's current player in step.
 */
package cast;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.text.AppContext2;
import dlna.callback.DeviceEventListener;
import player.DlnaPlayer;
import player.PlayerManager;
import ve.cli.upnp.callback.DeviceSubscription;
import ve.cli.upnp.model.ControlPointHolder;
import ve.cli.upnp.model.DeviceList;
import ve.cli.upnp.model.SelectableDevice;
import ve.cli.upnp.service.UpnpService;

/** Finds renderers through the bound UpnpService (into DeviceList), tells its listeners, and connects to the chosen one. */
public class CastManager {
    public static final CastManager INSTANCE = new CastManager();

    /**
     * Registry callbacks can arrive on other threads. Posting through this main-looper handler
     * runs added and removed on the main thread, one after another.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lets a listener remove itself during a notification without disturbing the
     * loop.
     */
    private final List<DeviceEventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * isConnected reports whether a device has an entry here.
     */
    private final Map<Device, DeviceSubscription> subscriptions = new HashMap<>();
    private Registry registry;
    /**
     * Set from bindService's result and cleared when the service disconnects; while it is true,
     * addListener does not bind again.
     */
    private boolean bound;

    private final DefaultRegistryListener registryListener = new DefaultRegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device device) {
            handler.post(() -> added(device));
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            handler.post(() -> removed(device));
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be UpnpService's own. Its control point is stored in
            // ControlPointHolder before attach reads it back.
            UpnpService upnp = ((UpnpService.UpnpBinder) service).getService();
            ControlPointHolder.getInstance().setControlPoint(upnp.netCineFunnetCineFunGetControlPoint());
            attach();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bound = false;
        }
    };

    private CastManager() {
    }

    public void addListener(DeviceEventListener listener) {
        listeners.add(listener);
        // When a control point already exists, binding is skipped and attach runs a new search.
        // Devices already in DeviceList are not reported again, so a late listener hears only of
        // devices added afterwards.
        if (ControlPointHolder.getInstance().getControlPoint() != null) {
            attach();
        } else if (!bound) {
            Context context = AppContext2.getContext();
            bound = context.bindService(new Intent(context, UpnpService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    public void removeListener(DeviceEventListener listener) {
        listeners.remove(listener);
    }

    private void attach() {
        ControlPoint controlPoint = ControlPointHolder.getInstance().getControlPoint();
        // The registry listener moves only when the control point's registry differs from the one
        // held, so repeated attach calls add it once. The first time, devices already in the
        // registry are fed through added.
        if (registry != controlPoint.getRegistry()) {
            if (registry != null) registry.removeListener(registryListener);
            registry = controlPoint.getRegistry();
            registry.addListener(registryListener);
            for (Device device : registry.getDevices()) added(device);
        }
        // The search runs on every attach, so each addListener after setup starts a new discovery
        // round.
        controlPoint.search();
    }

    private void added(Device device) {
        // Only devices that offer PlayerManager.controlService are kept, each once; finding the
        // same device again changes nothing.
        if (device.findService(PlayerManager.controlService) == null || DeviceList.getInstance().contains(device)) return;
        DeviceList.getInstance().add(new SelectableDevice(device));
        for (DeviceEventListener l : listeners) l.onDeviceAdded(device);
    }

    private void removed(Device device) {
        // Removal also disconnects the device, so a vanished renderer stops being the current
        // player before the listeners are told.
        DeviceList.getInstance().remove(DeviceList.getInstance().find(device));
        disconnect(device);
        for (DeviceEventListener l : listeners) l.onDeviceRemoved(device);
    }

    public boolean isConnected(Device device) {
        return subscriptions.containsKey(device);
    }

    /** Subscribes to the device's AVTransport events and makes it the player that casts are sent to. */
    public DeviceSubscription subscribe(Device device, DeviceEventListener listener) {
        ControlPoint controlPoint = ControlPointHolder.getInstance().getControlPoint();
        DeviceSubscription subscription = new DeviceSubscription(device.findService(PlayerManager.controlService),
                AppContext2.getContext(), listener);
        // The entry is stored before the subscription is executed, so isConnected is true from
        // this call on.
        subscriptions.put(device, subscription);
        PlayerManager.getInstance().setPlayer(new DlnaPlayer(device, controlPoint));
        controlPoint.execute(subscription);
        return subscription;
    }

    public void disconnect(Device device) {
        // For a device that was never subscribed, nothing is ended, but the player is still
        // cleared if it is a DlnaPlayer on that device.
        DeviceSubscription subscription = subscriptions.remove(device);
        if (subscription != null) subscription.end();
        // Only a DlnaPlayer on this exact device is cleared; a player on another device or a
        // non-DLNA player stays.
        if (PlayerManager.getInstance().getPlayer() instanceof DlnaPlayer
                && ((DlnaPlayer) PlayerManager.getInstance().getPlayer()).getDevice().equals(device)) {
            PlayerManager.getInstance().setPlayer(null);
        }
    }
}
