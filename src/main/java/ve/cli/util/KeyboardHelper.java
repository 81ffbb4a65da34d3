/*
 * Shows and hides the soft keyboard through InputMethodManager. Hiding uses the window token of
 * either the given view or the activity's decor view. Showing focuses the field first and asks for
 * the keyboard after a 200 ms timer delay.
 */
package ve.cli.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

import ve.mod.base.app.AppContext;

public class KeyboardHelper {

    static KeyboardHelper instance;

    private KeyboardHelper() {}

    /**
     * The instance is created on first call. Only showKeyboard and hideKeyboardFromActivity need
     * it, because hideKeyboard is static.
     */
    public static KeyboardHelper getInstance() {
        if (instance == null) {
            instance = new KeyboardHelper();
        }
        return instance;
    }

    public static void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    public void hideKeyboardFromActivity(Activity activity) {
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showKeyboard(final EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // The task runs 200 ms later on the Timer's own background thread, not the UI thread,
        // which is why the cursor move below is posted back to the view.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) AppContext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.showSoftInput(editText, 0);

                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        int len = editText.getText().length();
                        // Puts the cursor after the last character, for example at index 5 for
                        // "hello".
                        editText.setSelection(len);
                    }
                });
            }

        }, 200);
    }
}
