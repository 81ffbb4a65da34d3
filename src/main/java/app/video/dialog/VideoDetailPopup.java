/*
 * A full-screen PopupWindow that shows a video's name, director, actor, year and synopsis. The
 * constructor inflates the layout and fills each line as "label : value", using a shared unknown
 * string when a value is empty. The fields are filled only when videoInfo is non-null and has a
 * name; otherwise the layout's defaults remain. Tapping the top area dismisses it. The two show
 * methods size the popup's height to the space below the anchor before dropping it down.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import app.text.TextUtil;
import ve.cli.model.VideoInfo;
import ve.cli.util.SignUtils;

public class VideoDetailPopup extends PopupWindow {
    /**
     * Used by showAsDropDown to look up the status bar height.
     */
    private Context context;

    private TextView nameView;
    private TextView directorView;//导演
    private TextView actorView;//演员
    private TextView yearView;//年份
    private TextView blurbView;//内容
    private TextView introView;


    private Activity activity;
    public VideoDetailPopup(Activity activity, Context context, VideoInfo videoInfo) {
        super(context);
        this.context = context;
        this.activity = activity;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_detail, null);
        nameView = view.findViewById(R.id.tv_name);
        directorView = view.findViewById(R.id.tv_director);//导演
        actorView = view.findViewById(R.id.tv_actor);//演员
        yearView = view.findViewById(R.id.tv_time);//年份
        blurbView = view.findViewById(R.id.tv_content);//内容
        introView = view.findViewById(R.id.tv_intros);
        if (videoInfo != null) {
            // An empty or null name skips all of the text below, including director, actor, year
            // and synopsis, even when those values exist.
            if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_name())) {
                nameView.setText(videoInfo.getNetCineVarVod_name());
                if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_director())) {
                    // Label strings come from the application context held by AppContext2, not
                    // from the constructor's context. A director value of X produces the text
                    // label, then " : ", then X.
                    directorView.setText(AppContext2.getAppContext().getResources().getString(R.string.text_director) + " : " + videoInfo.getNetCineVarVod_director());
                } else {
                    directorView.setText(AppContext2.getAppContext().getResources().getString(R.string.text_director) + " : " + AppContext2.getAppContext().getResources().getString(R.string.text_unknow));
                }
                if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_actor())) {
                    actorView.setText(AppContext2.getAppContext().getResources().getString(R.string.text_actor) + " : " + videoInfo.getNetCineVarVod_actor());
                } else {
                    actorView.setText(AppContext2.getAppContext().getResources().getString(R.string.text_actor) + " : " + AppContext2.getAppContext().getResources().getString(R.string.text_unknow));
                }

                if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_year())) {
                    yearView.setText(AppContext2.getAppContext().getResources().getString(R.string.text_year) + " : " + videoInfo.getNetCineVarVod_year());
                } else {
                    yearView.setText(AppContext2.getAppContext().getResources().getString(R.string.text_year) + " : " + AppContext2.getAppContext().getResources().getString(R.string.text_unknow));
                }

                // The synopsis text is set in both branches. Only the visibility of the separate
                // intro view depends on whether the synopsis is empty.
                if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_blurb())) {
                    blurbView.setText(videoInfo.getNetCineVarVod_blurb());
                    introView.setVisibility(View.VISIBLE);
                } else {
                    blurbView.setText(videoInfo.getNetCineVarVod_blurb());
                    introView.setVisibility(View.GONE);
                }
            }
        }
        view.findViewById(R.id.rl_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);// 设置弹窗可点击
        setOutsideTouchable(true);
        // Focusable lets the popup take key events, so back can dismiss it. Together with
        // outside-touchable, taps beyond its bounds also close it.
        setFocusable(true);// 设置弹窗能获取到焦点
        setAnimationStyle(R.style.pop_shop_anim);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background));
    }

    /**
     * The anchor's context must be an Activity, or the cast below throws ClassCastException. The
     * height is the decor view's visible frame bottom minus anchorRect.bottom.
     */
    public void showBelowAnchor(View anchor, int xoff, int yoff) {
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        // 获取屏幕的高度
        Activity activity = (Activity) anchor.getContext();
        Rect screenRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(screenRect);
        // 计算锚点View下方的位置
        int popHeight = screenRect.bottom - anchorRect.bottom;
        setHeight(popHeight);
        // 显示弹窗
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Uses the full display height rather than the visible frame. With heightPixels of 2340,
        // an anchor bottom of 600 and a 72 px status bar, the height set below is 1812 px.
        int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        //设置弹出窗体的高
        setHeight(h + SignUtils.getStatusBarHeight(context));
        super.showAsDropDown(anchor);
    }
}
