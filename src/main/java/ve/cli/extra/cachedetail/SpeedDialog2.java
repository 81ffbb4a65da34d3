/*
 * Small dialog anchored to the bottom that shows the current playback speed, a close icon and a
 * tappable speed row. The layout is set in onCreate, where the speed text is filled and the click
 * handlers are attached, and then the window is stretched to full width. Tapping the speed row
 * closes the dialog first and then calls the listener, while the close icon only dismisses it.
 * setSpeedText can replace the text once the content view exists.
 */
package ve.cli.extra.cachedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.pritafen.carparking.R;

import java.util.Locale;

/**
 * 速度选择Dialog
 */
public class SpeedDialog2 extends AppCompatDialog {

    /**
     * 播放速度
     */
    private final float speed;

    /**
     * 监听
     */
    private OnSpeedClickListener listener;

    /**
     * 点击监听接口
     */
    public interface OnSpeedClickListener {
        void onSpeedClick();
    }

    private OnSpeedClickListener getListener() {
        return listener;
    }

    public void setListener(OnSpeedClickListener listener) {
        this.listener = listener;
    }

    public SpeedDialog2(@NonNull Context context, float speed) {
        super(context, R.style.dialog_center);
        this.speed = speed;
    }

    /**
     * findViewById returns null until onCreate has set the content view, and in that case this
     * call does nothing.
     */
    public void setSpeedText(String text) {
        TextView tvSpeed = findViewById(R.id.tvSpeed);
        if (tvSpeed != null) {
            tvSpeed.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_layout_home_vod_more);
        setupViews();
        configureWindow();
    }

    private void setupViews() {
        ImageView ivClose = findViewById(R.id.ivClose);
        RelativeLayout rlSpeed = findViewById(R.id.rlSpeed);
        TextView tvSpeed = findViewById(R.id.tvSpeed);

        if (tvSpeed != null) {
            // Locale.US keeps a dot as the decimal separator, and %.1f rounds half up, so 1.25
            // shows as 1.3X and 0.75 as 0.8X.
            tvSpeed.setText(String.format(Locale.US, "%.1fX", speed));
        }

        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (rlSpeed != null) {
            rlSpeed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, so the listener never acts while
                    // it is still showing.
                    dismiss();
                    if (getListener() != null) {
                        getListener().onSpeedClick();
                    }
                }
            });
        }
    }

    private void configureWindow() {
        // The dialog may have no window; the gravity and size steps are skipped in that case.
        if (getWindow() == null) return;
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full-width and content-high, together with bottom gravity, so the dialog sits as a strip
        // along the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Back press and touches outside the window both close the dialog without calling the
        // listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

}
