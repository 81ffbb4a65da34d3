/*
 * Shows a full-screen confirm dialog whose cancel button dismisses it. On construction, it also
 * steps through the cached ad list for position 10. showNextAd reads an index from ConfigManager
 * with getNum(26) and takes the entry after it, wrapping to 0 at the end. scheduleAd then writes
 * an index back through netCineFunupdateUpdateIndex, either that entry's or the next one's, based
 * on the entry's source id and count. This only runs when the ad-reward flag is 1 and the cached
 * list is non-empty.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;

import java.util.List;

import app.MainApplication;
import ve.cli.database.ConfigManager;
import ve.cli.model.AdItem;
import ve.cli.util.AppPrefs;

public class VideoUpdatePopup extends PopupWindow {
    private Context context;
    private TextView cancelButton, sureButton;
    /**
     * Public, set from the constructor arguments.
     */
    public int episodeCount;
    public int position;
    private Activity activity;

    /**
     * Created with the no-argument constructor, so the popup must be built on a thread with a
     * Looper, such as the main thread.
     */
    private Handler handler = new Handler();

    public VideoUpdatePopup(Context mContext, Activity activity, int position, int episodeCount) {
        super(mContext);
        this.context = mContext;
        this.activity = activity;
        this.position = position;
        this.episodeCount = episodeCount;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_layout_show_video_update, null);

        cancelButton = contentView.findViewById(R.id.tv_cancel);
        sureButton = contentView.findViewById(R.id.tv_sure);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs after sureButton is looked up, since sureButton is passed on to scheduleAd.
        showNextAd();
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public void showNextAd() {
        int adReward = AppPrefs.getAdReward();
        boolean isVip = AppPrefs.isVip();
        // Returns unless the reward flag is exactly 1 and the cached list is present and
        // non-empty.
        if(adReward != 1 || MainApplication.cacheModel.getNetCineVarAd_position_10() == null || MainApplication.cacheModel.getNetCineVarAd_position_10().size() <= 0) {
            return;
        }
        List<AdItem> bannerList = MainApplication.cacheModel.getNetCineVarAd_position_10();
        int index = ConfigManager.getInstance().getNum(26);
        // Wraps to the start: with 3 ads, an index of 2 or more selects 0 and an index of 0
        // selects 1.
        if (index >= bannerList.size() - 1) {
            scheduleAd(bannerList, activity, sureButton, handler, 0);
        } else {
            scheduleAd(bannerList, activity, sureButton, handler, index + 1);
        }
    }

    /**
     * Only source ids 1 and 2 write an index; any other id leaves ConfigManager untouched. Source
     * 1 compares the ad's count with getNum(15) and source 2 with getNum(16).
     */
    public void scheduleAd(List<AdItem> showAdList, Activity activity, View adImage, Handler mHandler, int position) {
        AdItem adItem = showAdList.get(position);
        if(adItem.getNetCineVarAd_source_id() == 1) {
            if(adItem.getNetCineVarNum() > 0) {
                // An ad whose count exceeds the counter keeps its own position; e.g. count 3
                // against counter 1 writes the position and returns, while a counter of 3 or more
                // moves on to the next entry.
                if(adItem.getNetCineVarNum() > ConfigManager.getInstance().getNum(15)) {
                    ConfigManager.getInstance().netCineFunupdateUpdateIndex(position);
                    return;
                }
                int nextIndex = position + 1;
                // Wraps past the last entry: with 4 ads, position 3 gives next index 0.
                if (nextIndex == showAdList.size()) {
                    nextIndex = 0;
                }
                AdItem nextAd = showAdList.get(nextIndex);
                ConfigManager.getInstance().netCineFunupdateUpdateIndex(nextIndex);
            } else {
                // A count of 0 or less writes the current position without any comparison.
                ConfigManager.getInstance().netCineFunupdateUpdateIndex(position);
            }
        } else if(adItem.getNetCineVarAd_source_id() == 2) {
            if(adItem.getNetCineVarNum() > 0) {
                if(adItem.getNetCineVarNum() > ConfigManager.getInstance().getNum(16)) {
                    ConfigManager.getInstance().netCineFunupdateUpdateIndex(position);
                    return;
                }
                int nextIndex = position + 1;
                if (nextIndex == showAdList.size()) {
                    nextIndex = 0;
                }
                AdItem nextAd = showAdList.get(nextIndex);
                ConfigManager.getInstance().netCineFunupdateUpdateIndex(nextIndex);
            } else {
                ConfigManager.getInstance().netCineFunupdateUpdateIndex(position);
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Calculate the anchor view's position on the screen.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int anchorBottom = rect.bottom;
        // Set the height of the PopupWindow to not exceed the screen
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        // Screen height minus anchor bottom plus 100, e.g. 2000 - 600 + 100 = 1500, replacing the
        // MATCH_PARENT height from the constructor.
        int popupHeight = screenHeight - anchorBottom + 100;
        this.setHeight(popupHeight);
        super.showAsDropDown(anchor);
    }
}
