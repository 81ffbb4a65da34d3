/*
 * Shows one video as a card with a poster, a name and an actor line, plus play and close buttons.
 * The constructor fills the views from the given VideoInfo and wires the buttons. Play sends the
 * video's id to an OnPlayListener and leaves the popup open. Close calls
 * ClipboardUtil.clearClipboard and then dismisses. The window is full width and, unlike the other
 * popups here, it is neither focusable nor closed by outside taps.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import app.text.TextUtil;
import image.ImageLoader2;
import ve.cli.widget.image.ItemImageView;
import ve.cli.model.VideoInfo;
import ve.cli.util.ClipboardUtil;

public class ShowOnceVideoPopup extends PopupWindow {
    private Context context;
    private ImageView closeView;
    private TextView playView;
    private ItemImageView posterView;
    private TextView nameView, actorView;
    private VideoInfo videoInfo;
    public OnPlayListener listener;

    public ShowOnceVideoPopup(Context context, VideoInfo videoInfo) {
        super(context);
        this.context = context;
        this.videoInfo = videoInfo;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_show_once_video, null);
        closeView = (ImageView) view.findViewById(R.id.iv_feedback_close);
        playView = (TextView) view.findViewById(R.id.tv_feedback_submit);
        posterView = (ItemImageView) view.findViewById(R.id.iv_image);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        actorView = (TextView) view.findViewById(R.id.tv_actor);

        // The poster loads only for a non-empty URL that begins with "http", using the default
        // drawable as both placeholder and error image; otherwise the layout's own image stays.
        if (videoInfo != null && !TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_pic()) && videoInfo.getNetCineVarVod_pic().startsWith("http")) {
            ImageLoader2.load(context, videoInfo.getNetCineVarVod_pic(), R.drawable.ic_video_default, R.drawable.ic_video_default, posterView, false);
        }
        if (!TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_name())) {
            nameView.setText(videoInfo.getNetCineVarVod_name());
        }
        // The actor line reads "<actor label> : <actor>"; when the field is empty, the
        // unknown-actor string takes its place.
        if (TextUtil.isNullOrEmpty(videoInfo.getNetCineVarVod_actor())) {
            actorView.setText(AppContext2.getContext().getResources().getString(R.string.text_actor) + " : " + AppContext2.getContext().getResources().getString(R.string.text_unknow));
        } else {
            actorView.setText(AppContext2.getContext().getResources().getString(R.string.text_actor) + " : " + videoInfo.getNetCineVarVod_actor());
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtil.clearClipboard();
                dismiss();
            }
        });

        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The popup stays open after play; closing it is left to the listener or the
                    // close button.
                    listener.onPlaySelected(videoInfo.getId());
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // Outside taps do not dismiss it, and as a non-focusable window it takes no key input, so
        // within the popup only the close button closes it.
        setOutsideTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background1));
    }

    public void setListener(OnPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // The height is the screen height minus the anchor's visible bottom, plus 100 pixels; for
        // example, 2000 minus 300 plus 100 gives 1800.
        this.setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100);
        super.showAsDropDown(parent);
    }

    public interface OnPlayListener {
        void onPlaySelected(int id);
    }
}
