/*
 * Holds only the callback for reporting a chosen cast device together with its subscription.
 */
package app.widget;

import org.fourthline.cling.model.meta.Device;

import ve.cli.upnp.callback.DeviceSubscription;

public class DeviceSelect {
    public interface OnDeviceSelectedListener {
        void onDeviceSelected(DeviceSubscription subscription, Device device);
    }
}
