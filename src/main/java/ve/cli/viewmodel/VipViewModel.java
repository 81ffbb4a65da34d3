/*
 * Sets up the VIP screen's view model: the inherited subtitle shows the VIP title string, and the
 * screen starts out of edit mode.
 */
package ve.cli.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import ve.cli.api.CineRepository;
import ve.cli.tc.base.EditableViewModel;

public class VipViewModel extends EditableViewModel<CineRepository> {
    public VipViewModel(@NonNull Application application, CineRepository repository) {
        super(application, repository);
        subtitle.set(AppContext2.getContext().getResources().getString(R.string.vip_title));
        editing.set(false);
    }
}
