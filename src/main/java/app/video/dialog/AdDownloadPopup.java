/*
 * Shows a full-screen popup that gates a download behind an ad. A tip text shows a count read from
 * AppPrefs. The close button notifies the RewardAdController, when one was given, and dismisses.
 * The submit button hands the popup's content and loading layouts to an AdDownloadListener, and
 * the share button opens ExtensionShareActivity. The listener and the loading animation are public
 * so the caller can wire up the ad flow and start or stop the spinner; nothing here starts the
 * animation. Set the listener before the user can tap submit, or the tap does nothing.
 */
package app.video.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritafen.carparking.R;

import app.splash2.RewardAdController;
import ve.cli.share.ExtensionShareActivity;
import ve.cli.util.AppPrefs;

public class AdDownloadPopup extends PopupWindow {
    private Context context;
    private ImageView closeButton;
    private TextView submitButton;
    private TextView shareButton;
    private TextView tipsText;
    private RelativeLayout showLayout;
    private LinearLayout loadingLayout;
    private ImageView loadingImage;
    /**
     * Cast from the loading image's background, so the layout must give loadingImageView an
     * AnimationDrawable background or construction throws ClassCastException.
     */
    public AnimationDrawable loadingAnimation;
    public AdDownloadListener adListener;

    public interface AdDownloadListener {
        void onAdAction(boolean b, RelativeLayout showLayout, LinearLayout loadingLayout, Context context);
    }

    public AdDownloadPopup(Context mContext, RewardAdController bannerAdManager) {
        super(mContext);
        this.context = mContext;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_show_ad_download, null);

        closeButton = contentView.findViewById(R.id.iv_feedback_close);
        submitButton = contentView.findViewById(R.id.tv_feedback_submit);
        shareButton = contentView.findViewById(R.id.tv_extension_share);
        tipsText = contentView.findViewById(R.id.tv_tips);
        showLayout = contentView.findViewById(R.id.rl_show);
        loadingLayout = contentView.findViewById(R.id.ll_loading);
        loadingImage = contentView.findViewById(R.id.loadingImageView);
        loadingAnimation = (AnimationDrawable) loadingImage.getBackground();
        // The count is turned into a String by concatenation and substituted into the
        // str_look_ad_tips2 format resource.
        tipsText.setText(mContext.getResources().getString(R.string.str_look_ad_tips2, AppPrefs.getAdDownloadNum() + ""));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bannerAdManager != null) {
                    bannerAdManager.onClose();
                }
                dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit does not dismiss; the listener receives true and the popup's own show and
                // loading layouts, and decides what to do with them and with the popup.
                if(adListener != null) {
                    adListener.onAdAction(true, showLayout, loadingLayout, context);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(context, ExtensionShareActivity.class);
                context.startActivity(mIntent);
            }
        });
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // Outside taps are ignored rather than dismissing, and the window is focusable so it takes
        // key input.
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public void setAdListener(AdDownloadListener listener) {
        this.adListener = listener;
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Calculate the anchor view's position on the screen.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int anchorBottom = rect.bottom;
        // Set the height of the PopupWindow to not exceed the screen
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // Height runs from the anchor's bottom edge to 100 pixels past the screen height; e.g.
        // heightPixels 2000 with the anchor bottom at 600 gives 1500.
        int popupHeight = screenHeight - anchorBottom + 100;
        this.setHeight(popupHeight);
        // The height is set before the superclass shows the window so the new value is used.
        super.showAsDropDown(anchor);
    }
}
