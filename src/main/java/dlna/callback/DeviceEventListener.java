package dlna.callback;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.lastchange.EventedValue;

/**
 * Receives device add and remove notifications and evented value changes.
 */
public interface DeviceEventListener {

    /**
     * <p>
     * 装置连接
     *
     * @param device 连接的device对象
     */
    void onDeviceAdded(Device device);


    /**
     * <p>
     * 装置断开连接
     *
     * @param device 断开连接的device对象
     */
    void onDeviceRemoved(Device device);


    /**
     * <p>
     * 事件状态通知
     *
     * @param value event改变参数的封装
     */
    void onEventChanged(EventedValue value);

}
