/*
 * Forwards the 1-based option picked in the popup to requestCameraPermission, which maps 1 to the
 * camera and 2 to the gallery.
 */
package app.feedback;

import app.video.dialog.AvatarEditPopup;

public class PickerListener implements AvatarEditPopup.OnOptionSelectedListener {
    private FeedbackActivity activity;

    public PickerListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionSelected(int positionFromOne) {
        activity.requestCameraPermission(positionFromOne);
    }
}
