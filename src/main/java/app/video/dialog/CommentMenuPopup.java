/*
 * Shows a one-item popup menu for a comment. The item reads as delete when the comment's author id
 * equals the id stored in AppPrefs, and as report otherwise. A click compares the item's current
 * label with the delete string and passes the comment with action code 1 or 2 to the listener set
 * through setListener, if there is one. showAsDropDown stretches the popup from below the anchor
 * to the bottom of the display.
 */
package app.video.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;

import ve.cli.viewmodel.CommentItem;
import ve.cli.util.AppPrefs;

import app.text.AppContext2;

public class CommentMenuPopup extends PopupWindow {
    public interface CommentMenuListener {
        // 1 delete, 2 report
        void onMenuAction(CommentItem comment, int code);
    }

    public CommentMenuPopup(Context context, CommentItem comment) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_video_comment,
                null);
        TextView contentText = (TextView) view.findViewById(R.id.tv_content);

        if(comment.user.getNetCineVarUser_id() == AppPrefs.getUserId())
            contentText.setText(AppContext2.getContext().getResources().getString(R.string.text_delete));
        else
            contentText.setText(AppContext2.getContext().getResources().getString(R.string.text_report));

        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action is read back from the shown label, so the label chosen above and this
                // comparison must use the same string resource.
                if (contentText.getText().equals(AppContext2.getContext().getResources().getString(R.string.text_delete))){
                    if(listener != null)
                        listener.onMenuAction(comment, 1);
                }else{
                    if(listener != null)
                        listener.onMenuAction(comment, 2);
                }
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setTouchable(true);

        setOutsideTouchable(true);

        setFocusable(true);
        // 设置背景
        setBackgroundDrawable(context.getResources()
                .getDrawable(R.color.white));
    }



    @Override
    public void showAsDropDown(View parent) {
        Rect rect = new Rect();
        parent.getGlobalVisibleRect(rect);
        // Height is the display height minus the anchor's bottom edge on screen; an anchor ending
        // at 600 on a 1920-pixel display gives 1320.
        setHeight(parent.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        super.showAsDropDown(parent);
    }

    public CommentMenuListener getListener() {
        return listener;
    }

    public void setListener(CommentMenuListener listener) {
        this.listener = listener;
    }

    public CommentMenuListener listener;
}
