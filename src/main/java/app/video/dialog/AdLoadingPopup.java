/*
 * Shows a full-screen overlay holding a loading animation that the caller drives through the
 * public loadingAnimation field. It is neither touchable nor focusable, so it only covers the
 * screen visually while touches and key input go to the window beneath, and showAsDropDown sizes
 * it from the anchor's bottom edge downward.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pritafen.carparking.R;

public class AdLoadingPopup extends PopupWindow {
    private Context context;
    private LinearLayout loadingLayout;
    private ImageView loadingImage;
    public AnimationDrawable loadingAnimation;

    public AdLoadingPopup(Context mContext) {
        super(mContext);
        this.context = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_show_ad_loading, null);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        loadingImage = contentView.findViewById(R.id.loadingImageView);
        // Requires the layout's loadingImageView background to be an AnimationDrawable, otherwise
        // the cast throws ClassCastException.
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(false);
        this.setOutsideTouchable(false);
        this.setFocusable(false);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background1));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Calculate the anchor view's position on the screen.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int anchorBottom = rect.bottom;
        // Set the height of the PopupWindow to not exceed the screen
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // Screen height minus anchor bottom plus 100, e.g. 2000 - 600 + 100 = 1500 pixels,
        // replacing the MATCH_PARENT height from the constructor.
        int popupHeight = screenHeight - anchorBottom + 100;
        this.setHeight(popupHeight);
        super.showAsDropDown(anchor);
    }
}
