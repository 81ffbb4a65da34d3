/*
 * Supplies the video player with TextureRenderView instances, each wrapped in ScaleTypeAdjuster,
 * so every render view this factory creates passes through that wrapper.
 */
package ve.cli.player;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;

import xyz.doikki.videoplayer.render.TextureRenderView;

public class TextureRenderFactory extends RenderViewFactory {


    public static TextureRenderFactory create() {
        return new TextureRenderFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new ScaleTypeAdjuster(new TextureRenderView(context));
    }
}
