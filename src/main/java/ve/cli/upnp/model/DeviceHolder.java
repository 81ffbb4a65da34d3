/*
 * Anything that exposes a device of type T through getDevice.
 */
package ve.cli.upnp.model;

public interface DeviceHolder<T> {
    T getDevice();
}
