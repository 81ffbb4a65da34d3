/*
 * Abstract factory that creates a RenderView for a given Context.
 */
package app.render;

import android.content.Context;

public abstract class RenderViewFactory {
    public abstract RenderView createRenderView(Context context);
}
