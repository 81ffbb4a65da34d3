/*
 * Declares the callback that the launch screen uses to receive the ad-position config and the
 * permission outcome.
 */
package df;

import ve.cli.model.AdPositions;

/** Launch-screen callbacks. */
public class PreloadSuccessTask {

    public interface PermissionCallback {
        /** The ad positions from the backend, or null when they could not be had. */
        void onConfigLoaded(AdPositions response);

        void onPermissionResult(boolean granted);
    }
}
