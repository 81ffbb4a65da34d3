package image.callback;

import android.graphics.RectF;

/**
 * Reports viewport changes: scale with its center, and the visible rectangle.
 */
public interface ViewportListener {
    /**
     * @param scale 缩放级别
     * @param center 中心坐标
     */
    void onScaleChanged(float scale, float center);

    /**
     * @param rect 可见区域的矩形
     */
    void onBoundsChanged(RectF rect);
}
