/*
 * Static adapters let layout bindings drive an EditText: one moves focus and the keyboard from a
 * boolean, the other forwards every text change to a BindingCommand as a String.
 */
package edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import command.BindingCommand;

/** EditText adapters the layouts' bindings call. */
public class EditTextBindingAdapters {
    /** true: focus the box, put the cursor at the end and show the keyboard; false: drop the focus. */
    public static void requestFocusCommand(EditText editText, boolean needRequestFocus) {
        if (needRequestFocus) {
            // The selection moves to the text length before focus is taken, so the cursor lands
            // after the last character; for "abc" that is index 3.
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED asks for the keyboard explicitly, and it stays up until it is hidden
            // explicitly.
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } else {
            editText.clearFocus();
        }
    }

    /** Each change hands the whole text to textChanged. */
    public static void addTextChangedListener(EditText editText, BindingCommand<String> textChanged) {
        // A null command adds no watcher at all.
        if (textChanged == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Runs on every change, including a programmatic setText, and passes the full
                // current text rather than the changed range.
                textChanged.execute(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
