// Stand-in for the yk ad SDK's native render listener (Pangle containers).
package render;

import android.view.View;

public interface RenderListener {
    void onRenderSuccess(View view);

    void onAdShowed();

    void onAdClicked();
}
