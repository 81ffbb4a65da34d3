/*
 * Wraps a Cling Device with a mutable selected flag that stays false until setSelected is called.
 * The device is fixed at construction and may be null.
 */
package ve.cli.upnp.model;

import org.fourthline.cling.model.meta.Device;

public class SelectableDevice implements DeviceHolder<Device>{

    private Device device;
    private boolean selected;

    public SelectableDevice(Device device) {
        this.device = device;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
