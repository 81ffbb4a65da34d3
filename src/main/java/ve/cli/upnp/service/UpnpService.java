/*
 * Extends Cling's Android UPnP service so that binding clients get this service itself. onCreate
 * replaces the inherited binder with an UpnpBinder whose getService returns this instance. The
 * accessors expose the wrapped Cling service's configuration, control point and registry, plus a
 * local-device field.
 */
package ve.cli.upnp.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.registry.Registry;

public class UpnpService extends AndroidUpnpServiceImpl {

    private LocalDevice netCineVarmLocalDevice = null;

    public UpnpServiceConfiguration netCineFunnetCineFunGetConfiguration() {
        return upnpService.getConfiguration();
    }

    public ControlPoint netCineFunnetCineFunGetControlPoint() {
        return upnpService.getControlPoint();
    }

    public LocalDevice netCineFunnetCineFunGetLocalDevice() {
        return netCineVarmLocalDevice;
    }

    public Registry netCineFunnetCineFunGetRegistry() {
        return upnpService.getRegistry();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Clients cast the bound IBinder to this type and call getService to reach the accessors above
     * directly.
     */
    public class UpnpBinder extends AndroidUpnpServiceImpl.Binder {
        public UpnpService getService() {
            return UpnpService.this;
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate sets up the wrapped upnpService. The inherited binder is replaced only
        // after that, so onBind hands out an UpnpBinder.
        super.onCreate();
        binder = new UpnpBinder();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
