package app.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Produces TextureView-based render surfaces, a new one on each call.
 */
public class TextureRenderViewFactory extends RenderViewFactory {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public RenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
