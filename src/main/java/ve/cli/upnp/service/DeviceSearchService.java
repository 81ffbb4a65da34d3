/*
 * Bound service that tracks the chosen UPnP device. selectDevice swaps the device, replaces the
 * event subscription on its control service, executes that subscription on the given control point
 * and sends a fixed broadcast action. The subscription is ended on destroy. state is a plain
 * integer that callers read and write.
 */
package ve.cli.upnp.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.controlpoint.ControlPoint;

import ve.cli.upnp.callback.DeviceSubscription;
import ve.cli.upnp.model.DeviceHolder;
import ve.cli.upnp.model.SelectableDevice;
import player.PlayerManager;

public class DeviceSearchService extends Service {
    private static final String TAG = "HX";
    private DeviceSubscription subscription;
    private int state;
    private SelectableDevice selectedDevice;
    private Binder binder = new ServiceBinder();

    public int getState() {
        return state;
    }

    public DeviceHolder getSelectedDevice() {
        return selectedDevice;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void selectDevice(DeviceHolder selected, ControlPoint controlPoint) {
        // Passing the holder that is already selected does nothing. Any other holder must be a
        // SelectableDevice, or the cast below throws.
        if (selected == selectedDevice) return;
        selectedDevice = (SelectableDevice) selected;
        // Ending the old subscription first stops events from the previous device arriving after
        // the switch.
        if (subscription != null)
            subscription.end();
        // The subscription targets the service named by PlayerManager.controlService on the new
        // device and only starts once the control point executes it.
        subscription = new DeviceSubscription(selectedDevice.getDevice().findService(PlayerManager.controlService), this);
        controlPoint.execute(subscription);
        sendBroadcast(new Intent("com.pritafen.carparking.androidupnp.action.change_device"));
    }

    public void attachControlPoint(ControlPoint cp) {

    }

    public class ServiceBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.end();
        }
        super.onDestroy();
    }
}
