/*
 * Wraps a TextView's text changes in an Observable: each subscription registers its own watcher,
 * and disposing that subscription removes it.
 */
package textevent;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observable;

/** Text changes of a view as an Rx stream; disposing removes the watcher. */
public class DelayedClickTask {
    public static Observable<TextChangeEvent> textChanges(TextView view) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only onTextChanged emits, once per change, carrying the view and the text as
                    // passed to the watcher; nothing is emitted on subscribe for the current text.
                    emitter.onNext(new TextChangeEvent(view, s));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            view.addTextChangedListener(watcher);
            // Without this the watcher would stay on the view after disposal and keep the emitter
            // reachable from it.
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        });
    }
}
