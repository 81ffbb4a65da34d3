// Stands in for cling (org.fourthline.cling, not served): the registry's listener.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

/**
 * Cling's RegistryListener has further callbacks, such as remoteDeviceUpdated and the local device
 * ones, which this stub leaves out.
 */
public interface RegistryListener {
    void remoteDeviceAdded(Registry registry, RemoteDevice device);

    void remoteDeviceRemoved(Registry registry, RemoteDevice device);
}
