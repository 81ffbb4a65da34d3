/*
 * Offers three sharing actions for a video in a side popup: sending a link by SMS, copying the
 * link, and opening a QR page. The two link actions build the same kind of URL: the detail share
 * URL from AppPrefs, with an encoded paramdata value and the app language appended. They differ
 * only in the "_1" or "_2" suffix on the share source. Each action calls recordShare, which
 * reports through AppConfigManager and EventTracker, and then dismisses the popup. showAsDropDown
 * sizes the window to the space below its anchor before showing it.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.pritafen.carparking.R;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.text.CryptoUtils;
import log.Logger2;
import ve.cli.model.VideoInfo;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.tc.web.ShareWebViewActivity;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.EventTracker;
import ve.cli.util.SignUtils;
import ve.cli.viewmodel.VideoPlayDetailViewModel;
import androidx.media3.ui.PlayerView;
import ve.mod.base.app.AppContext;

//分享popup
public class SharePopup extends PopupWindow implements View.OnClickListener {

    private VideoDetailActivity uiHelper;
    private Context context;
    private VideoInfo videoInfo;
    /**
     * Supplies shareSource, which tags both the encoded link and the share report.
     */
    private VideoPlayDetailViewModel sourceInfo;
    private PlayerView player;
    private int position;
    private String title;
    private LinearLayout savePhotoView, copyUrlView, qrView;

    public SharePopup(VideoDetailActivity uiHelper, Context context, VideoInfo videoInfo, VideoPlayDetailViewModel sourceInfo, PlayerView player, int position, String title) {
        super(context);
        this.uiHelper = uiHelper;
        this.context = context;
        this.videoInfo = videoInfo;
        this.sourceInfo=sourceInfo;
        this.player = player;
        this.position = position;
        this.title = title;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_detail_share, null);

        savePhotoView = contentView.findViewById(R.id.ll_savePhoto);
        copyUrlView = contentView.findViewById(R.id.ll_copyUrl);
        qrView = contentView.findViewById(R.id.ll_qr);
        savePhotoView.setClickable(true);
        copyUrlView.setClickable(true);
        qrView.setClickable(true);
        savePhotoView.setOnClickListener(this);
        copyUrlView.setOnClickListener(this);
        qrView.setOnClickListener(this);
        // 设置按钮监听
        setContentView(contentView);
        // 设置PopupWindow的View
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的宽
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        // 设置PopupWindow弹出窗体可点击
        this.setOutsideTouchable(true);
        this.setFocusable(false);
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));

        this.getContentView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                );// 不显示虚拟按键
        // Measuring with unspecified size gives the content a measured size before the window is
        // first shown.
        contentView.measure(0, 0);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.update();
        // 更新popupwindow的状态

    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // Height is the space below the anchor's visible bottom plus 100 pixels. Example: a
        // 2000-pixel display and an anchor bottom at 1400 give 700.
        int h = parent.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        this.setHeight(h + 100);
        super.showAsDropDown(parent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_savePhoto) {
            try {
                // The report is wrapped so that any exception it throws is printed and the SMS
                // share still goes ahead.
                AppConfigManager.reportShareResult(String.valueOf(AppPrefs.getUserId()), "sms");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty smsto: address opens a messaging app with only the body prefilled.
            Intent smsIntent = new Intent();
            smsIntent.setAction(Intent.ACTION_SENDTO);
            smsIntent.setData(Uri.parse("smsto:"));
            String url = AppPrefs.getDetailShareUrl();
            String encdoeData = "";
            try {
                // The payload holds the channel, the share source tagged "_1" for SMS, and the
                // video id. It is encoded by CryptoUtils and then URL-encoded as UTF-8 so it
                // survives as a query value. If a step throws, encdoeData keeps whatever the
                // earlier steps left in it, which is empty when the failure comes before encoding.
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("channel", SignUtils.getChannel(AppContext.getContext()));
                jsonObj.put("sn", sourceInfo.shareSource+"_1");
                jsonObj.put("id", videoInfo.getId());
                encdoeData = CryptoUtils.encode(jsonObj.toString());
                encdoeData = URLEncoder.encode(encdoeData, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Uses & when the base URL already has a query, otherwise ?. Example: "share?a=1"
            // becomes "share?a=1&paramdata=…&lang=…", and "share" becomes
            // "share?paramdata=…&lang=…".
            url = url.contains("?") ? url + "&paramdata=" + encdoeData + "&lang=" + AppPrefs.getAppLanguage() : url + "?paramdata=" + encdoeData + "&lang=" + AppPrefs.getAppLanguage();
            Logger2.log("urlurlurl", url);
            // The context is cast to Activity here, so the popup must be built with an Activity
            // context.
            smsIntent.putExtra("sms_body", url + "");
            ((Activity) context).startActivity(smsIntent);

            // Code 1 marks an SMS share in recordShare.
            recordShare(videoInfo.getId(), 1);
            this.dismiss();
        } else if (v.getId() == R.id.ll_copyUrl) {
            try {
                // As with SMS, a failing report is printed and does not block the copy.
                AppConfigManager.reportShareResult(String.valueOf(AppPrefs.getUserId()), "copylink");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = AppPrefs.getDetailShareUrl();
            String encdoeData = "";
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("channel", SignUtils.getChannel(AppContext.getContext()));
                // Same payload as the SMS branch, except the share source carries the "_2" suffix,
                // so the two link types can be told apart.
                jsonObj.put("sn", sourceInfo.shareSource+"_2");
                jsonObj.put("id", videoInfo.getId());
                encdoeData = CryptoUtils.encode(jsonObj.toString());
                encdoeData = URLEncoder.encode(encdoeData, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same query-join rule as the SMS branch.
            url = url.contains("?") ? url + "&paramdata=" + encdoeData + "&lang=" + AppPrefs.getAppLanguage() : url + "?paramdata=" + encdoeData + "&lang=" + AppPrefs.getAppLanguage();
            Logger2.log("urlurlurl", url);
            SignUtils.copyText(url + "");
            recordShare(videoInfo.getId(), 2);
            this.dismiss();
        } else if (v.getId() == R.id.ll_qr) {
            // Opens a web page at the QR URL from AppPrefs as it is. This branch builds no
            // paramdata and makes no reportShareResult call.
            Intent intent_share = new Intent(context, ShareWebViewActivity.class);
            intent_share.putExtra(
                    "single_web_url", AppPrefs.getDetailShareQrUrl());
            context.startActivity(intent_share);
            recordShare(videoInfo.getId(), 3);
            this.dismiss();
        }
    }

    /**
     * 记录分享信息
     *
     * @param videoId
     * @param channel (1:短信分享、2:复制链接分享、3:二维码图片分享)
     */
    private void recordShare(int videoId, int channel) {
        // Reports the share with its source and numeric channel, then tracks it as successful
        // under the channel's name.
        AppConfigManager.reportShareAdd(sourceInfo.shareSource,videoId, channel);
        String channelName = channelName(channel);
        EventTracker.getInstance().trackShareResult(String.valueOf(videoId), channelName, true);
    }

    /**
     * Maps the codes 1, 2 and 3 used by onClick to names; any other value gives "unknown".
     */
    private String channelName(int channel) {
        switch (channel) {
            case 1:
                return "sms";
            case 2:
                return "copy_link";
            case 3:
                return "qr_code";
            default:
                return "unknown";
        }
    }
}
