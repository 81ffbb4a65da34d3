/*
 * Treats any non-empty stored user token as signed in, and a null or empty token as signed out.
 */
package login;

import android.text.TextUtils;

import ve.cli.util.AppPrefs;

/** Whether a user is signed in: a stored user token. */
public class LoginChecker {

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(AppPrefs.getUserToken());
    }
}
