/*
 * Holds the home module screen's view model, which only passes the application and CineRepository
 * up to BaseViewModel.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import ve.cli.api.CineRepository;
import ve.mod.m12.base.BaseViewModel;

public class HomeModuleViewModel extends BaseViewModel<CineRepository> {

    public HomeModuleViewModel(@NonNull Application application, CineRepository model) {
        super(application, model);
    }

}
