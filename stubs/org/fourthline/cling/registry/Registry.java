// Stands in for cling (org.fourthline.cling, not served): the registry of devices found on the network, with its listeners.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.UDN;

public class Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<UDN, RemoteDevice> devices = new LinkedHashMap<>();

    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public synchronized Collection<Device> getDevices() {
        return new ArrayList<>(devices.values());
    }

    public void addDevice(RemoteDevice device) {
        synchronized (this) {
            if (devices.putIfAbsent(device.getIdentity().getUdn(), device) != null) return;
        }
        // Listeners run on the calling thread here, after the lock is released, whereas cling
        // hands these calls to its registry listener executor.
        for (RegistryListener l : listeners) l.remoteDeviceAdded(this, device);
    }

    public void removeDevice(RemoteDevice device) {
        synchronized (this) {
            if (devices.remove(device.getIdentity().getUdn()) == null) return;
        }
        for (RegistryListener l : listeners) l.remoteDeviceRemoved(this, device);
    }

    public void removeAllRemoteDevices() {
        for (Device d : getDevices()) removeDevice((RemoteDevice) d);
    }
}
