/*
 * Shows a full-screen popup with two choices and reports which one was tapped to an
 * OnOptionSelectedListener as an integer index. The constructor inflates the layout, wires the
 * taps and sets up the window. A caller sets the listener and then shows the popup; showAsDropDown
 * resizes it to the space below the anchor. Each handled tap closes the popup before any callback
 * runs.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;

public class AvatarEditPopup extends PopupWindow {
    private LinearLayout topLayout;
    private TextView photoView;
    private TextView cameraView;
    private TextView cancelView;
    /**
     * Public, and also reachable through the getter and setter; while it is null, taps only close
     * the popup.
     */
    public OnOptionSelectedListener listener;

    public AvatarEditPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_edit_mine, null);
        topLayout = (LinearLayout) view.findViewById(R.id.ll_top);
        photoView = (TextView) view.findViewById(R.id.tv_photo);
        cameraView = (TextView) view.findViewById(R.id.tv_camera);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed first, so the callback runs after it has closed; the
                // tv_photo row reports index 1.
                dismiss();
                if (listener != null) {
                    // Index 1 is the "Take photo" entry (camera), index 2 "Choose from album".
                    listener.onOptionSelected(1);
                }
            }
        });

        // The tv_camera row follows the same order and reports index 2.
        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
            }
        });

        // Taps on the ll_top area close the popup without notifying the listener.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.popupwindow_background2));
    }

    public OnOptionSelectedListener getListener() {
        return listener;
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // The height runs from the anchor's visible bottom edge to the screen bottom, plus 100
        // pixels; a 2000-pixel display with the anchor ending at 300 gives 1800. This replaces the
        // constructor's MATCH_PARENT height only when the popup is shown this way.
        this.setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom + 100);
        super.showAsDropDown(parent);
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(int index);
    }
}
