/*
 * Adds an empty reload method to BaseViewModel for subclasses to override. The constructor only
 * passes the application and model through.
 */
package ve.mod.m12.base;

import android.app.Application;

import androidx.annotation.NonNull;

/** BaseViewModel with a reload hook for screens that load again on retry. */
public class RepositoryViewModel<M> extends BaseViewModel<M> {
    public RepositoryViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public void reload() {
    }
}
