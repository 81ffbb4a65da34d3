/*
 * Builds dialogs that hold a caller-supplied view at the bottom of the shared dialog_baseview
 * layout. Both factory methods run the same steps and differ only in the dimension resource used
 * for the margins. Each inflates the base layout and lays out its content container at the bottom,
 * full width with wrapped height. It then creates the dialog with the BaseDialog style, dims what
 * lies behind it and attaches the content view last.
 */
package app.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pritafen.carparking.R;

public class DialogFactory {

    public static Dialog createDialog(Context context, View contentView, boolean cancelable) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_baseview, null, false);
        // The root is made transparent so that only the content container and the window dim are
        // visible.
        rootView.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup contentContainer = rootView.findViewById(R.id.content_container);

        // getDimension returns pixels as a float and the cast truncates; 20dp at a density of
        // 2.625 is 52.5 and becomes 52.
        int margin = (int) context.getResources().getDimension(R.dimen.dialog_margin);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;

        // The same margin goes on the left, right and bottom, while the top gets none, so the
        // content sits just above the screen bottom.
        contentContainer.setLayoutParams(params);

        // 创建Dialog
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(rootView);

        // 获取Dialog的Window对象
        Window window = dialog.getWindow();
        // When getWindow returns null, the dialog keeps its style's defaults for dimming and size.
        if (window != null) {
            window.setDimAmount(0.5f); // 设置背景暗度为0.5
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
        }

        // The view must not already have a parent, or addView throws.
        contentContainer.addView(contentView);

        return dialog;
    }


    /**
     * Same steps as createDialog, except that the margin comes from R.dimen.dp_20 instead of
     * R.dimen.dialog_margin.
     */
    public static Dialog createDialogDp20Margin(Context context, View contentView, boolean cancelable) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_baseview, null, false);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup contentContainer = rootView.findViewById(R.id.content_container);

        int margin = (int) context.getResources().getDimension(R.dimen.dp_20);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = margin;

        contentContainer.setLayoutParams(params);

        // 创建Dialog
        Dialog dialog = new Dialog(context, R.style.BaseDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(rootView);

        // 获取Dialog的Window对象
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.5f); // 设置背景暗度为0.5
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
        }
        // 将内容View添加到容器中
        contentContainer.addView(contentView);
        return dialog;
    }
}
