/*
 * Builds a GradientDrawable through chained calls and sets it as a view background. The private
 * constructor creates one drawable. Every setter changes that same object and returns the builder,
 * so settings accumulate in call order and a later call overrides an earlier one on the same
 * property. applyTo and getDrawable hand out that one instance rather than a copy, so a builder
 * applied to two views gives both the same drawable.
 */
package ui.gradient;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class GradientBuilder {

    private Holder owner;
    private boolean applied;

    private GradientBuilder() {
        drawable = new GradientDrawable();
    }

    public static GradientBuilder create() {
        return new GradientBuilder();
    }

    /**
     * 便捷方法：把 Drawable 设置为 View 背景
     */
    public static void setBackground(View v, Drawable d) {
        v.setBackground(d);
    }

    /**
     * 清除 View 背景
     */
    public static void clearBackground(View v) {
        // A resource id of 0 removes the background entirely rather than setting a blank drawable.
        v.setBackgroundResource(0);
    }


    /**
     * Sets the direction and exactly three colors, start, center and end, which the gradient
     * spreads evenly.
     */
    private GradientBuilder applyGradient(GradientDrawable.Orientation orientation, int startColor, int centerColor, int endColor) {
        drawable.setOrientation(orientation);
        drawable.setColors(new int[]{startColor, centerColor, endColor});
        return this;
    }

    public GradientDrawable getDrawable() {
        return drawable;
    }

    /**
     * 应用到目标 View
     */
    public void applyTo(View view) {
        getDrawable();
        // Calling applyTo again later, or on another view, reuses the same drawable, so further
        // builder changes also reach views already set.
        view.setBackground(drawable);
    }

    public GradientBuilder verticalColors(int startColor, int middleColor, int endColor) {
        return applyGradient(GradientDrawable.Orientation.TOP_BOTTOM, startColor, middleColor, endColor);
    }

    private GradientDrawable drawable;

    public GradientBuilder angledColors(int angleDegrees, int startColor, int middleColor, int endColor) {
        // Angles run counter-clockwise from pointing right, so 90 is BOTTOM_TOP. The angle is
        // rounded to the nearest multiple of 45 and brought into 0..315: 405 becomes 45, -90 becomes 270.
        int normalized = ((Math.round(angleDegrees / 45f) * 45) % 360 + 360) % 360;
        // For example 100 divides to about 2.22, rounds to 2 and gives 90, BOTTOM_TOP; -20 rounds
        // to 0, LEFT_RIGHT.
        GradientDrawable.Orientation orientation;
        switch (normalized) {
            case 0:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT; // right
                break;
            case 45:
                orientation = GradientDrawable.Orientation.BL_TR; // bottom-left to top-right
                break;
            case 90:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = GradientDrawable.Orientation.BR_TL; // bottom-right to top-left
                break;
            case 180:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT; // left
                break;
            case 225:
                orientation = GradientDrawable.Orientation.TR_BL; // top-right to bottom-left
                break;
            case 270:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = GradientDrawable.Orientation.TL_BR; // top-left to bottom-right
                break;
            default:
                // Not reached: normalized is always a multiple of 45 in 0..315.
                orientation = null;
        }
        return gradientWithOrientation(orientation, startColor, middleColor, endColor);
    }

    /**
     * 使用 Android 提供的 Orientation 枚举直接设置渐变方向及三色渐变
     */
    public GradientBuilder gradientWithOrientation(GradientDrawable.Orientation orientation, int startColor, int middleColor, int endColor) {
        return applyGradient(orientation, startColor, middleColor, endColor);
    }

    /**
     * 设置渐变中心坐标
     */
    public GradientBuilder setGradientCenter(float centerX, float centerY) {
        drawable.setGradientCenter(centerX, centerY);
        return this;
    }


    /**
     * 任意数量颜色的通用方法
     */
    public GradientBuilder setColors(GradientDrawable.Orientation orientation, int... colors) {
        // Unlike the three-color methods this takes any number of colors; GradientDrawable needs
        // at least two for a gradient.
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return this;
    }

    /**
     * 径向渐变半径（仅对 RADIAL_GRADIENT 有效）
     */
    public GradientBuilder setGradientRadius(float gradientRadius) {
        drawable.setGradientRadius(gradientRadius);
        return this;
    }

    /**
     * 渐变类型：GradientDrawable.LINEAR_GRADIENT / RADIAL_GRADIENT / SWEEP_GRADIENT
     */
    public GradientBuilder setGradientType(int gradientType) {
        drawable.setGradientType(gradientType);
        return this;
    }

    /**
     * 圆角半径（像素）
     */
    public GradientBuilder setCornerRadius(float radius) {
        drawable.setCornerRadius(radius);
        return this;
    }


    /**
     * 按四角设置不同圆角（px）
     */
    public GradientBuilder setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // GradientDrawable reads eight values as x,y radius pairs in the order top-left,
        // top-right, bottom-right, bottom-left, so bottomRight fills indices 4-5 before bottomLeft
        // even though the parameters list bottomLeft first.
        float[] radii = new float[8];
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        drawable.setCornerRadii(radii);
        return this;
    }

    /**
     * 设置形状尺寸（px）
     */
    public GradientBuilder setSize(int width, int height) {
        drawable.setSize(width, height);
        return this;
    }

    /**
     * 设置纯色（单色）
     */
    public GradientBuilder setColor(int color) {
        // A single fill color replaces any gradient colors set earlier on the drawable.
        drawable.setColor(color);
        return this;
    }


    /**
     * 设置描边（px）
     */
    public GradientBuilder setStroke(int widthPx, int color) {
        drawable.setStroke(widthPx, color);
        return this;
    }


    public GradientBuilder setDashStroke(int widthPx, int color, int dashWidth, int dashGap) {
        // Same as setStroke but drawn as dashes of dashWidth pixels separated by dashGap pixels.
        drawable.setStroke(widthPx, color, dashWidth, dashGap);
        return this;
    }

    public GradientBuilder setShape(int shape) {
        // shape takes a GradientDrawable constant such as RECTANGLE or OVAL; corner radii apply
        // only to rectangles.
        drawable.setShape(shape);
        return this;
    }


    public abstract class Holder {
    }
}
