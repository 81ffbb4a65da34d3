// Stand-in for the yk ad SDK's own pause-interstitial (material) ad: its creative, view and state.
package ad.nativeads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.yk.e.adview.PauseInterstitialView;
import com.yk.e.object.MainParams;

import ad.loader.AdBase;

public class AdInitCallback extends AdBase {
    public final Activity activity;
    public final PauseInterstitialView view;
    public MainParams params = new MainParams();
    public boolean voiceOn;
    public boolean done;
    public boolean playing;

    public AdInitCallback(Activity activity) {
        this.activity = activity;
        this.view = new PauseInterstitialView(activity);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static void setImage(AdInitCallback ad, Object image) {
        ImageView imageView = new ImageView(ad.activity);
        if (image instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) image);
        } else if (image instanceof Drawable) {
            imageView.setImageDrawable((Drawable) image);
        }
        ad.view.videoContainer.addView(imageView);
    }
}
