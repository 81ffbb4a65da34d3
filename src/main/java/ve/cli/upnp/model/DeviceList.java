/*
 * Process-wide, lazily created list of discovered UPnP devices, each wrapped in a
 * SelectableDevice. Lookups compare the wrapped Cling Device with equals. reset discards both the
 * list and the singleton, and setDevices swaps in a collection supplied by the caller.
 */
package ve.cli.upnp.model;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

import org.fourthline.cling.model.meta.Device;

import java.util.Objects;

public class DeviceList {
    private static DeviceList instance;
    private Collection<SelectableDevice> devices = new ArrayList<>();

    private DeviceList() {
    }

    public static DeviceList getInstance() {
        if (Objects.isNull(instance))
            instance = new DeviceList();
        return instance;
    }


    /**
     * Null devices are ignored, and so are adds while the list is null.
     */
    public void add(SelectableDevice device) {
        if (Objects.nonNull(device))
            if (devices != null) devices.add(device);
    }


    /**
     * Compares the wrapped Device rather than the wrapper, so any wrapper of an equal device
     * matches. Wrappers holding a null device never match.
     */
    public boolean contains(Device device) {
        for (SelectableDevice selectableDevice : devices) {
            Device device1 = selectableDevice.getDevice();
            if (device1 != null && device1.equals(device))
                return true;
        }
        return false;
    }

    /**
     * After reset, getInstance builds a fresh instance with a new empty list.
     */
    public void reset() {
        devices = null;
        instance = null;
    }

    @Nullable
    public SelectableDevice find(Device device) {
        if (devices != null) {
            for (SelectableDevice selectableDevice : devices) {
                Device device1 = selectableDevice.getDevice();
                if (device1 != null && device1.equals(device))
                    return selectableDevice;
            }
        }
        return null;
    }

    @Nullable
    public Collection<SelectableDevice> getDevices() {
        return devices;
    }

    /**
     * SelectableDevice does not override equals, so only the same wrapper instance is removed.
     */
    public void remove(SelectableDevice selectable) {
        if (Objects.nonNull(selectable))
            if (devices != null) devices.remove(selectable);
    }

    /**
     * Stores the given collection itself, so later changes made by either side are shared.
     */
    public void setDevices(Collection<SelectableDevice> discoveredDevices) {
        this.devices = discoveredDevices;
    }
}
