/*
 * Links a CineRepository and the application through RepositoryViewModel, adding nothing beyond
 * the constructor call.
 */
package ve.cli.content.home;

import android.app.Application;

import androidx.annotation.NonNull;

import ve.cli.api.CineRepository;
import ve.mod.m12.base.RepositoryViewModel;

public class ModuleViewModel extends RepositoryViewModel<CineRepository> {
    public ModuleViewModel(@NonNull Application application, CineRepository repo) {
        super(application, repo);
    }
}
