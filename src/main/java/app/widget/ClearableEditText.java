/*
 * An EditText that shows a clear icon on its trailing side (left in RTL, right otherwise) while it
 * is focused and holds text, and empties the field when that icon is tapped. init registers the
 * view as its own touch, focus and text listener. The public setters are overridden so outside
 * listeners are stored and called from these handlers instead of replacing them. Text and focus
 * changes both go through setClearIconVisible, which puts the icon into the matching compound
 * drawable slot and leaves the other three as they are.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.pritafen.carparking.R;

import ve.cli.util.ScreenUtils;

public class ClearableEditText extends AppCompatEditText implements
        View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    private Drawable clearIcon;
    private OnTouchListener userTouchListener;
    private OnFocusChangeListener userFocusListener;

    public ClearableEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        clearIcon = ContextCompat.getDrawable(context, R.drawable.home_ico_close);
        DrawableCompat.wrap(clearIcon);
        // Bounds must be set by hand, because setCompoundDrawables draws each drawable at the
        // bounds it already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicHeight(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);

        // super is called because this class's own setters only store a user listener. Calling
        // them here would never install the internal handlers.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * Reads the current compound drawables and replaces only the trailing slot, so drawables set
     * on the other sides survive.
     */
    private void setClearIconVisible(boolean visible) {
        clearIcon.setVisible(visible, false);
        Drawable[] compounds = getCompoundDrawables();
        if (ScreenUtils.isRtl()) {
            setCompoundDrawables(visible ? clearIcon : null,
                    compounds[1], compounds[2], compounds[3]);
        } else {
            setCompoundDrawables(compounds[0], compounds[1],
                    visible ? clearIcon : null, compounds[3]);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus the icon is left as it is, so text set by code on an unfocused field does
        // not show it.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Moves the cursor to the end after every edit, including the clear action.
        setSelection(s.toString().length());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The hit zone is the icon's width measured in from the padded edge. For example, with
        // width 400, right padding 20 and a 40 px icon, touches with x above 340 hit it in LTR.
        // Every action in the zone is consumed, but only ACTION_UP clears the text and the error,
        // so a down or move there never reaches the user listener.
        int x = (int) event.getX();
        if (ScreenUtils.isRtl()) {
            if (clearIcon.isVisible() && x < getPaddingLeft() + clearIcon.getIntrinsicWidth()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setError(null);
                    setText("");
                }
                return true;
            }
        } else {
            if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setError(null);
                    setText("");
                }
                return true;
            }
        }
        // Touches outside the icon go to the stored listener. With none set, returning false lets
        // the EditText handle them as usual.
        return userTouchListener != null && userTouchListener.onTouch(v, event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Regaining focus shows the icon again only if text is present. Losing focus always
            // hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (userFocusListener != null) {
            userFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.userFocusListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        this.userTouchListener = l;
    }
}
