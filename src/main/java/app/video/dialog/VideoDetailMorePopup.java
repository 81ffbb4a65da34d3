/*
 * Builds a side panel over the video player with a collect action, feedback and skip entries, four
 * resize-mode choices, and volume and brightness sliders. The constructor reads the music stream
 * volume and the activity window's brightness to seed the sliders, and highlights the label for
 * the player's current resize mode. The slider listeners are attached afterwards, so seeding
 * changes nothing. All taps go through onClick: collecting updates the view-model and records the
 * video, feedback and skip dismiss this panel and open a new FeedbackPopup or SkipVideoPopup, and
 * the resize labels set the PlayerView mode. Slider moves write straight to the system volume and
 * the window brightness.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pritafen.carparking.R;

import app.cli.adnum.CollectionItem;
import ve.cli.model.VideoInfo;
import ve.cli.tc.detail.VideoDetailActivity;
import ve.cli.viewmodel.VideoPlayDetailViewModel;
import androidx.media3.ui.PlayerView;
import ve.mod.base.app.AppContext;
import app.text.AppContext2;
import app.text.ToastUtils;
import log.Logger2;

public class VideoDetailMorePopup extends PopupWindow implements View.OnClickListener{
    private Context context;
    private AudioManager audioManager;//音频管理器
    /**
     * maxVolume and currentVolume are read from STREAM_MUSIC in the constructor; the -1 start
     * value is overwritten there.
     */
    private int maxVolume, currentVolume = -1;//音量设置
    /**
     * Window brightness as a fraction, after the constructor has clamped its low end.
     */
    private float brightness = -1f;//亮度
    private LinearLayout collectionLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout skipLayout;
    private ImageView collectionIcon;
    private TextView normalText;
    private TextView fillText;
    private TextView size16Text;
    private TextView size4Text;
    private WindowManager.LayoutParams layoutParams;
    private SeekBar volumeSeekBar;
    private SeekBar brightnessSeekBar;
    private VideoInfo vodDetail;
    /**
     * Public so callers can reach the skip popup; holds the latest one created by a skip tap and
     * stays null until then.
     */
    public SkipVideoPopup skipPopup;
    /**
     * Replaced by a new FeedbackPopup on each feedback tap; the instance passed to the constructor
     * is only stored.
     */
    private FeedbackPopup feedbackPopup;
    private int episodeIndex;
    private VideoDetailActivity activity;
    private VideoPlayDetailViewModel playerState;
    private PlayerView videoPlayer;
    private String vodId;

    /**
     * context is used for inflation, the audio service, colors and setScreenBrightness. That
     * method casts it to Activity, so a non-Activity context makes the brightness slider throw
     * ClassCastException.
     */
    public VideoDetailMorePopup(VideoDetailActivity activity, Context context, VideoInfo vodDetail, VideoPlayDetailViewModel playerState,PlayerView videoPlayer, FeedbackPopup feedbackPopup, int episodeIndex, String vodId) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.vodDetail = vodDetail;
        this.playerState = playerState;
        this.videoPlayer = videoPlayer;
        this.feedbackPopup = feedbackPopup;
        this.episodeIndex = episodeIndex;
        this.vodId = vodId;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // screenBrightness is negative (BRIGHTNESS_OVERRIDE_NONE) when the window does not
        // override the system level, so the first branch turns that into 0.5; positive values
        // below 0.01 are raised to 0.01.
        brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness <= 0) { // 如果当前亮度无法读取或未设置，则默认设置为中等亮度
            brightness = 0.5f;
        } else if (brightness < 0.01f) { // 限制最低亮度
            brightness = 0.01f;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail_set_more, null);
        collectionLayout = contentView.findViewById(R.id.ll_collection);
        feedbackLayout = contentView.findViewById(R.id.ll_feedback);
        skipLayout = contentView.findViewById(R.id.ll_skip);
        collectionIcon = contentView.findViewById(R.id.iv_collection);
        normalText = contentView.findViewById(R.id.tv_normal);
        fillText = contentView.findViewById(R.id.tv_fill);
        size16Text = contentView.findViewById(R.id.tv_size_16);
        size4Text = contentView.findViewById(R.id.tv_size_4);
        volumeSeekBar = contentView.findViewById(R.id.seekBarVolume);
        brightnessSeekBar = contentView.findViewById(R.id.seekBarBright);
        collectionLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        skipLayout.setOnClickListener(this);
        normalText.setOnClickListener(this);
        fillText.setOnClickListener(this);
        size16Text.setOnClickListener(this);
        size4Text.setOnClickListener(this);
        // The icon reflects the view-model's collected state at construction time; a later collect
        // tap updates it in onClick.
        if(playerState.isCollected.get()) {
            collectionIcon.setImageResource(R.drawable.ic_video_land_collection_select);
        } else {
            collectionIcon.setImageResource(R.drawable.ic_video_land_collection);
        }
        // 缩放模式：4 对应 tv_normal，3 对应 tv_fill，0 对应 tv_size_16，1 对应 tv_size_4
        if(videoPlayer.getResizeMode() == 4) {
            normalText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if(videoPlayer.getResizeMode() == 3) {
            fillText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if(videoPlayer.getResizeMode() == 0) {
            size16Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        } else if(videoPlayer.getResizeMode() == 1) {
            size4Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }
        // Volume becomes a percentage with integer math; e.g. currentVolume 7 of maxVolume 15
        // gives 700 / 15 = 46.
        volumeSeekBar.setProgress((int)(currentVolume * 100 / maxVolume));
        // Brightness maps to the 0 to 255 scale that setScreenBrightness divides by; e.g. 0.5
        // gives 127 after truncation.
        brightnessSeekBar.setProgress((int)(brightness * 255));
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Maps the percentage back to stream steps, truncating: progress 46 with maxVolume
                // 15 gives 690 / 100 = 6. FLAG_PLAY_SOUND makes the system play a tone on each
                // change.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * maxVolume / 100, AudioManager.FLAG_PLAY_SOUND);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Called for every progress change, including ones not made by the user, since the
                // fromUser flag is not checked.
                setScreenBrightness(context, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        this.setContentView(contentView);
        // 设置宽、高
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Full height, with the width taken from the content.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹框可触摸, 点外部隐藏弹框
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Not focusable, so key input stays with the activity window while the panel is open.
        this.setFocusable(false);
        // 设置背景
        this.setBackgroundDrawable(context.getResources().getDrawable(R.color.translucent));
        // Requests immersive fullscreen flags on the panel's content so the status and navigation
        // bars stay hidden while it shows.
        getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Measures the content without constraints so its measured size exists before the popup is
        // shown.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Applies the attributes set above to the window if the popup is already showing.
        this.update();
    }

    /**
     * Applies a 0 to 255 slider value to the activity window. -1 hands control back to the system
     * brightness, any other value of 0 or below is raised to 1, and the rest are divided by 255;
     * e.g. 128 becomes about 0.502. The context must be an Activity.
     */
    public void setScreenBrightness(Context context, int brightness) {
        if(brightness == -1) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
            ((Activity) context).getWindow().setAttributes(lp);
            return;
        }

        // 设置当前的亮度
        if (brightness <= 0) {
            // Keeps the window from being set to exactly 0; the lowest level reached here is
            // 1/255.
            brightness = 1;
        }
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.screenBrightness = brightness / 255F;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    // 重写点击事件
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.ll_collection) {
            // Collecting is one-way here: an already collected video only gets a toast and is not
            // removed.
            if(!playerState.isCollected.get()) {//收藏
                playerState.isCollected.set(true);
                // The view-model's drawable and this panel's icon are both switched to the
                // selected image so they agree.
                playerState.collectionDrawable.set(ContextCompat.getDrawable(AppContext.getContext(), R.drawable.ic_video_land_collection_select));// 收藏
                collectionIcon.setImageResource(R.drawable.ic_video_land_collection_select);
                // The record carries the video id, type pid and picture, and the type id is passed
                // alongside it to addCollection.
                CollectionItem model = new CollectionItem();
                model.setNetCineVarId(vodDetail.getId());
                model.setNetCineVarType_pid(vodDetail.getNetCineVarType_pid());
                model.setNetCineVarVod_pic(vodDetail.getNetCineVarVod_pic());
                playerState.addCollection(model, vodDetail.getType_id());
            } else {//已收藏
                ToastUtils.show(AppContext2.getContext().getResources().getString(R.string.str_collection_can_cancel));
            }
        } else if(viewId == R.id.ll_feedback) {
            Logger2.log("VideoDetailSetMorePop", "feedback1");
            // The panel is dismissed before the feedback popup opens, so the two are not on screen
            // together.
            this.dismiss();
            Logger2.log("VideoDetailSetMorePop", "feedback2");
            feedbackPopup = new FeedbackPopup(activity, vodDetail, vodId);
            // fillText is only the parent view for showAtLocation; the popup is placed at 0,0 with
            // no gravity.
            feedbackPopup.showAtLocation(fillText, Gravity.NO_GRAVITY, 0, 0);
            feedbackPopup.setListener(new FeedbackPopup.OnFeedbackSubmitListener() {
                @Override
                public void onFeedbackSubmit(String type, String content) {
                    feedbackPopup.dismiss();
                    // The submitted feedback carries 1 as its first argument, then the video id,
                    // the episode index from construction and an empty last string.
                    playerState.submitFeedback(1, type, content, vodDetail.getId(), episodeIndex,"");
                }
            });
        } else if(viewId == R.id.ll_skip) {
            this.dismiss();
            skipPopup = new SkipVideoPopup(activity, context, vodDetail.getId());
            // Shown against the right edge, using fillText as the parent view.
            skipPopup.showAtLocation(fillText, Gravity.RIGHT, 0, 0);
        } else if(viewId == R.id.tv_normal) {
            // Each resize label works as a toggle. Tapping the label of the active mode clears
            // every highlight and sets mode 4; tapping another label highlights only that one and
            // sets its mode. For the normal label both branches set 4, so a second tap only clears
            // the highlight.
            if(videoPlayer.getResizeMode() == 4) {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(4);
            } else {
                normalText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(4);
            }
        } else if(viewId == R.id.tv_fill) {
            // Tapping fill while mode 3 is active falls back to mode 4 with no label highlighted;
            // otherwise fill is highlighted and mode 3 is set.
            if(videoPlayer.getResizeMode() == 3) {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(4);
            } else {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(3);
            }
        } else if(viewId == R.id.tv_size_16) {
            // Same toggle for tv_size_16: an active mode 0 falls back to 4, otherwise mode 0 is
            // set.
            if(videoPlayer.getResizeMode() == 0) {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(4);
            } else {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(0);
            }
        } else if(viewId == R.id.tv_size_4) {
            // Same toggle for tv_size_4 with mode 1.
            if(videoPlayer.getResizeMode() == 1) {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.white));
                videoPlayer.setResizeMode(4);
            } else {
                normalText.setTextColor(context.getResources().getColor(R.color.white));
                fillText.setTextColor(context.getResources().getColor(R.color.white));
                size16Text.setTextColor(context.getResources().getColor(R.color.white));
                size4Text.setTextColor(context.getResources().getColor(R.color.color_42BD56));
                videoPlayer.setResizeMode(1);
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
        // Replaces the MATCH_PARENT height from the constructor with screen height minus anchor
        // bottom plus 100, e.g. 2000 - 600 + 100 = 1500.
        int popupHeight = screenHeight - anchorBottom + 100;
        this.setHeight(popupHeight);
        super.showAsDropDown(anchor);
    }
}
