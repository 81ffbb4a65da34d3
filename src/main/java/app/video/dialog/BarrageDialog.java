/*
 * A full-width text-entry dialog anchored to the bottom of the screen that passes the typed text
 * to a callback. onCreate inflates the layout, binds the input, counter and submit button, sizes
 * the window, then attaches listeners that raise the keyboard and keep the counter and button
 * state in step with the text. Tapping submit trims the text, hides the keyboard and hands the
 * text to the listener registered through setOnSubmitListener. If no listener is set, the text is
 * dropped. The dialog does not dismiss itself after a submit.
 */
package app.video.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.pritafen.carparking.R;

import ve.cli.util.KeyboardHelper;

public class BarrageDialog extends AppCompatDialog implements View.OnClickListener {

    private Context context;
    private Activity activity;
    private OnSubmitListener submitListener;
    private InputMethodManager inputMethodManager;
    /**
     * Written by the user; read by the text watcher and by onClick.
     */
    private EditText input;
    /**
     * Shows how many characters remain out of 40. It is refreshed on every text change.
     */
    private TextView counter;
    /**
     * Stays disabled and grey while the input is empty. The text watcher switches its enabled
     * state, text colour and background together.
     */
    private Button submitButton;


    public BarrageDialog(Context context, Activity activity) {
        super(context, R.style.dialog_center1);
        // Window features must be requested before any content is set. Calling this in the
        // constructor places it ahead of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = (ViewGroup) View.inflate(context, R.layout.dialog_video_barrage, null);
        // Must run before the listeners below are attached, because they read the input, counter
        // and submitButton fields that this call fills.
        bindViews(view);
        setContentView(view);
        configureWindow(view);
        // Focus and the keyboard request are deferred until the window is actually showing,
        // because a request made before that has no window to attach to. The flag 1 is the value
        // of InputMethodManager.SHOW_IMPLICIT.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                input.setFocusableInTouchMode(true);
                input.requestFocus();
                InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(input, 1);
            }
        });

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returning false after forcing the keyboard open lets the EditText still handle the touch
        // itself, for example to place the cursor.
        input.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                return false;
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // With "hello" typed, the counter reads 35 and the button is enabled with white text
            // on the green shape. Clearing the field disables it and turns it grey. A text of only
            // spaces still enables the button, but onClick trims it to an empty string.
            @Override
            public void afterTextChanged(Editable editable) {
                // Remaining characters out of 40
                counter.setText("" + (40 - editable.length()));
                if (editable.length() > 0) {
                    submitButton.setEnabled(true);
                    submitButton.setTextColor(context.getResources().getColor(R.color.white));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit_green));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setTextColor(context.getResources().getColor(R.color.color_ededed));
                    submitButton.setBackground(context.getResources().getDrawable(R.drawable.shape_video_barrage_submit));
                }
            }
        });
    }

    // True when the touch lies outside the activity's decor view plus the window touch slop
    private boolean isTouchOutside(Activity activity, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(activity).getScaledWindowTouchSlop();
        View decorView = activity.getWindow().getDecorView();
        // The coordinates are relative to the view receiving the event, widened by the scaled
        // touch slop. With a slop of 16 and a decor width of 1080, x = 1097 counts as outside and
        // x = -10 does not.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Any ACTION_DOWN that no child view consumed dismisses the dialog. Returning true
        // consumes the event, so super's cancel-on-touch-outside handling never sees down events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void bindViews(View view) {
        input = view.findViewById(R.id.et_input);
        counter = view.findViewById(R.id.tv_et_num);
        submitButton = view.findViewById(R.id.bt_submit);
        // Submit clicks are routed to this dialog's onClick, which filters them by view id.
        submitButton.setOnClickListener(this);
    }

    private void configureWindow(ViewGroup view) {
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // The user can close the dialog with back or an outside tap. Gravity BOTTOM with
        // MATCH_PARENT width stretches it across the bottom edge.
        setCanceledOnTouchOutside(true);
        getWindow().getWindowManager();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Asks for the keyboard to be visible when the window gains focus. This complements the
        // explicit showSoftInput call in onShow.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_submit) {
            // Trimming happens only here, so surrounding spaces count toward the counter but are
            // never passed to the listener.
            String barrage = input.getText().toString().trim();
            KeyboardHelper.hideKeyboard(input);
            if (submitListener != null) {
                submitListener.onSubmit(barrage);
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    public interface OnSubmitListener {
        public void onSubmit(String content);
    }
}
