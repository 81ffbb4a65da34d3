/*
 * Both ids hold the same value; changing one does not change the other.
 */
package app.text;

public class AppConstants {
    /** app-id header of the backend API. */
    public static final String APP_ID = "1008";
    /** app-id of the Google Play build, sent by the share page. */
    public static final String GP_ID = "1008";
}
