/*
 * Builds a full-screen popup in code: a vertical, bottom-aligned layout with a tinted backdrop
 * holding three text rows. A tap on the backdrop dismisses the popup. Picking a row dismisses
 * first, then reports that row's 1-based option to the listener. The listener can be set after
 * construction, because the click lambdas read the field at click time.
 */
package ve.cli.video.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritafen.carparking.R;

/**
 * Bottom popup to pick the gender: 1 male, 2 female, 3 secret. The current choice is shown
 * selected.
 */
public class GenderPopup extends PopupWindow {
    private OnGenderSelectedListener listener;

    public GenderPopup(Activity activity, String current) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.BOTTOM);
        content.setBackgroundColor(activity.getResources().getColor(R.color.popupwindow_background2));
        content.setOnClickListener(v -> dismiss());
        // The order of this array fixes the option numbers: index 0 is 1, index 1 is 2, index 2 is
        // 3.
        int[] names = {R.string.str_man, R.string.str_women, R.string.str_secrecy};
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so each lambda captures its own row's number.
            final int option = i + 1;
            TextView item = new TextView(activity);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 40, 0, 40);
            item.setBackgroundColor(0xFFFFFFFF);
            // current is compared with the localised label text, not the option number, so passing
            // "2" selects no row.
            item.setSelected(activity.getString(names[i]).equals(current));
            item.setOnClickListener(v -> {
                dismiss();
                // With no listener set, a click only dismisses the popup.
                if (listener != null) listener.onGenderSelected(option);
            });
            content.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full height lets the tinted backdrop cover the screen while the BOTTOM gravity keeps the
        // rows at the bottom; taps on the backdrop reach the content's dismiss listener.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take the back key and touches; outside-touchable lets touches
        // outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setListener(OnGenderSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnGenderSelectedListener {
        void onGenderSelected(int option);
    }
}
