/*
 * Maps the option chosen in the gender popup to a localized label and writes it into the editing
 * activity's view model.
 */
package app.activities;

import com.pritafen.carparking.R;

import app.text.AppContext2;
import ve.cli.video.dialog.GenderPopup;

class GenderSelectListener implements GenderPopup.OnGenderSelectedListener {

    private final EditMineActivity activity;

    GenderSelectListener(EditMineActivity activity) {
        this.activity = activity;
    }

    /**
     * Options 1, 2 and 3 set the man, women and secrecy strings, read from AppContext2's
     * resources. Any other value leaves the gender text unchanged.
     */
    @Override
    public void onGenderSelected(int option) {
        if (option == 1) {
            EditMineActivity.viewModelOf(activity).genderText.set(AppContext2.getInstance().getResources().getString(R.string.str_man));
            return;
        }
        if (option == 2) {
            EditMineActivity.viewModelOf(activity).genderText.set(AppContext2.getInstance().getResources().getString(R.string.str_women));
            return;
        }
        if (option == 3) {
            EditMineActivity.viewModelOf(activity).genderText.set(AppContext2.getInstance().getResources().getString(R.string.str_secrecy));
        }
    }
}
