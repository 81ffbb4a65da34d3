/*
 * Forwards the option chosen in the avatar popup to the activity, which requests permissions and
 * then opens the camera (1) or the gallery (2).
 */
package app.activities;

import app.video.dialog.AvatarEditPopup;

class PhotoSourceListener implements AvatarEditPopup.OnOptionSelectedListener {

    private final EditMineActivity activity;

    PhotoSourceListener(EditMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int option) {
        activity.requestPermissionAndRun(option);
    }
}
