// Stand-in for the yk ad SDK's express sizing.
package render;

import android.view.ViewGroup;

public final class AdSize {
    public static ViewGroup.LayoutParams params(int designWidth, int designHeight, int width, int height) {
        if (width > 0 && height <= 0) {
            height = width * designHeight / designWidth;
        } else if (height > 0 && width == 0) {
            width = height * designWidth / designHeight;
        }
        return new ViewGroup.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
