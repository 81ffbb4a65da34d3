/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a three-column grid of
 * playback speeds built from a SpeedAdapter that is given the current speed. Choosing an entry
 * passes the new speed to the caller's listener and then dismisses the dialog. The close icon, the
 * back key and a touch outside all dismiss it without notifying the listener. onCreate inflates
 * the layout, wires the views and then adjusts the window.
 */
package ve.cli.extra.cachedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;

/**
 * 倍速选择弹窗：点击某项应用该倍速并关闭。
 */
public class SpeedDialog extends AppCompatDialog {

    /**
     * The speed handed to SpeedAdapter when it is created. It is never updated, because the dialog
     * closes as soon as a speed is picked.
     */
    private final float speed;
    private final OnSpeedSelectedListener listener;

    public interface OnSpeedSelectedListener {
        void onSpeedSelected(float speed);
    }

    public SpeedDialog(@NonNull Context context, float speed, OnSpeedSelectedListener listener) {
        super(context, R.style.dialog_center);
        this.speed = speed;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_layout_home_vod_speed);
        setupViews();
        configureWindow();
    }

    private void setupViews() {
        ImageView ivClose = findViewById(R.id.ivClose);
        RecyclerView rvSpeed = findViewById(R.id.rvSpeed);
        // The null checks let the dialog open even if the layout lacks a view. Without the grid,
        // no speed can be chosen and only dismissal works.
        if (ivClose != null) {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (rvSpeed != null) {
            rvSpeed.setLayoutManager(new GridLayoutManager(getContext(), 3));
            SpeedAdapter adapter = new SpeedAdapter(speed);
            adapter.setListener(new SpeedAdapter.OnSpeedChangedListener() {
                @Override
                public void onSpeedChanged(int position, float newSpeed) {
                    // The listener runs before dismiss, so the caller gets the speed while the
                    // dialog is still showing. With a null listener the dialog still closes.
                    if (listener != null) {
                        listener.onSpeedSelected(newSpeed);
                    }
                    dismiss();
                }
            });
            rvSpeed.setAdapter(adapter);
        }
    }

    private void configureWindow() {
        // With no window, the gravity, size and cancel settings below are all skipped, including
        // setCancelable and setCanceledOnTouchOutside.
        if (getWindow() == null) {
            return;
        }
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width matches the parent and the height wraps the grid, so the panel spans the
        // bottom edge and is only as tall as its rows.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
