// Stands in for cling (org.fourthline.cling, not served): a UPnP device with its services; devices are equal when their UDNs are.
package org.fourthline.cling.model.meta;

import java.util.Arrays;
import java.util.List;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

public abstract class Device<DI extends DeviceIdentity, D extends Device, S extends Service> {
    private final DI identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final List<S> services;

    @SafeVarargs
    protected Device(DI identity, DeviceType type, DeviceDetails details, S... services) {
        this.identity = identity;
        this.type = type;
        this.details = details;
        this.services = Arrays.asList(services);
        for (S s : services) s.setDevice(this);
    }

    public DI getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /**
     * Only this device's own services are searched here, whereas cling's Device.findService also
     * looks through the services of its embedded devices.
     */
    public S findService(ServiceType serviceType) {
        for (S s : services) if (s.getServiceType().equals(serviceType)) return s;
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device<?, ?, ?>) o).getIdentity().getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }

    @Override
    public String toString() {
        return details.getFriendlyName() + " (" + identity.getUdn() + ")";
    }
}
