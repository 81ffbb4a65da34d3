/*
 * Receives a UPnP event subscription's callbacks from Cling's threads and replays them on the main
 * thread, through a Handler on the context's main looper. Set-up is reported as a device added,
 * and failure and end as a device removed. Every evented state variable goes both to the optional
 * listener and to PlayerManager's event sink.
 */
package ve.cli.upnp.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.support.lastchange.EventedValue;

import dlna.callback.DeviceEventListener;
import player.PlayerManager;

/** Subscription to a renderer's AVTransport events: reported on the main thread to the listener and the player's listeners. */
public class DeviceSubscription extends SubscriptionCallback {
    private final Handler handler;
    /**
     * Null when built with the two-argument constructor; events then reach only PlayerManager.
     */
    private DeviceEventListener listener;

    public DeviceSubscription(Service service, Context context) {
        super(service);
        handler = new Handler(context.getMainLooper());
    }

    public DeviceSubscription(Service service, Context context, DeviceEventListener listener) {
        this(service, context);
        this.listener = listener;
    }

    @Override
    protected void established(GENASubscription subscription) {
        // Only a listener given to the three-argument constructor hears of the new subscription.
        if (listener != null) handler.post(() -> listener.onDeviceAdded(service.getDevice()));
    }

    @Override
    protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg) {
        // The device is null here when there is no service.
        if (listener != null) handler.post(() -> listener.onDeviceRemoved(service == null ? null : service.getDevice()));
    }

    @Override
    protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus) {
        // end() runs on the caller's thread: told at once, before a new subscription to the device starts
        if (listener == null) return;
        if (Looper.myLooper() == handler.getLooper()) listener.onDeviceRemoved(service.getDevice());
        else handler.post(() -> listener.onDeviceRemoved(service.getDevice()));
    }

    @Override
    protected void eventReceived(GENASubscription subscription) {
        for (StateVariableValue v : subscription.getCurrentValues().values()) {
            // Each value is posted as its own message, in the map's iteration order, and the
            // listener is checked when the message runs, not when it is posted.
            EventedValue value = new EventedValue<>(v.getName(), v.getValue());
            handler.post(() -> {
                if (listener != null) listener.onEventChanged(value);
                PlayerManager.getInstance().getEvents().onEventChanged(value);
            });
        }
    }

    @Override
    protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
    }
}
