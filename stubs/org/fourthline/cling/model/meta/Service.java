// Stands in for cling (org.fourthline.cling, not served): a device's service; its actions and events are carried out by the device behind it.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.standin.MediaRenderer;

public class Service {
    private final ServiceType serviceType;
    private final MediaRenderer renderer;
    private Device device;

    public Service(ServiceType serviceType, MediaRenderer renderer) {
        this.serviceType = serviceType;
        this.renderer = renderer;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Not in cling: this stub routes a service's actions and events to a MediaRenderer.
     */
    public MediaRenderer getRenderer() {
        return renderer;
    }
}
