/*
 * Holds a single bound command that opens VideoSearchActivity through the inherited startActivity.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingCommand;
import ve.cli.api.CineRepository;
import ve.cli.tc.adapter.VideoSearchActivity;
import ve.mod.m12.base.BaseViewModel;

public class NavigateViewModel extends BaseViewModel<CineRepository> {
    public BindingCommand upgradeCommand;

    public NavigateViewModel(@NonNull Application application, CineRepository cineRepository) {
        super(application, cineRepository);
        // The command's action is openUpgrade, which starts VideoSearchActivity.
        upgradeCommand = new BindingCommand(this::openUpgrade);
    }

    private void openUpgrade() {
        startActivity(VideoSearchActivity.class);
    }
}
