/*
 * Binds the cine repository to the base view-model and adds no state or behaviour of its own.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import ve.cli.api.CineRepository;
import ve.mod.m12.base.BaseViewModel;

public class PlainViewModel extends BaseViewModel<CineRepository> {

    public PlainViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
    }

}
