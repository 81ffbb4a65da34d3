/*
 * Builds the video player library's TextureRenderView. It extends that library's
 * RenderViewFactory, not the RenderViewFactory in this package.
 */
package app.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }

    @Override
    public xyz.doikki.videoplayer.render.IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
