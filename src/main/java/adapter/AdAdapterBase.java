package adapter;

import android.app.Activity;

import ad.loader.AdBase;
import ad.loader.AdEventCallback;

/**
 * 广告适配器抽象类
 *
 * <p>定义所有广告适配器必须实现的核心方法： 加载广告、显示广告。
 * 具体的广告实现由子类提供。
 */
public abstract class AdAdapterBase extends AdBase {

    /**
     * 加载广告。
     *
     * @param activity  宿主 Activity
     * @param adType    广告类型标识
     * @param callback  广告事件回调接口
     */
    public abstract void load(Activity activity, int adType, AdEventCallback callback);

    /**
     * 显示广告。
     *
     * <p>前置条件：广告已通过 {@link #load(Activity, int, AdEventCallback)} 加载。
     */
    public abstract void show();

}
