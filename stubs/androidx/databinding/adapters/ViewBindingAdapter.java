// Stands in for the androidx.databinding runtime: View binding adapters.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        // Unlike the library, this has no setBackgroundDrawable fallback below API 16.
        view.setBackground(drawable);
    }
}
