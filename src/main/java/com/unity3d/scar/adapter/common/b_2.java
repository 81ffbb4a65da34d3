/*
 * Builds the error objects for the GMA domain. Each static factory pairs one GMAEvent with a
 * message. The placement-based factories also pass placement.c(), placement.d() and the message
 * again as extra parameters to the superclass. The constructor without a message passes null in
 * its place.
 */
package com.unity3d.scar.adapter.common;

public class b_2 extends l_2 {

    /**
     * The message embeds placement.c() through %s, so a value "p1" gives "Cannot show ad that is
     * not loaded for placement p1".
     */
    public static b_2 a(ib.c_2 placement) {
        String message = String.format("Cannot show ad that is not loaded for placement %s", placement.c());
        return new b_2(GMAEvent.AD_NOT_LOADED_ERROR, message,
                placement.c(), placement.d(), message);
    }

    public static b_2 b(String message) {
        return new b_2(GMAEvent.SCAR_UNSUPPORTED, message);
    }

    public static b_2 c(ib.c_2 placement, String message) {
        return new b_2(GMAEvent.INTERNAL_LOAD_ERROR, message,
                placement.c(), placement.d(), message);
    }

    public static b_2 d(ib.c_2 placement, String message) {
        return new b_2(GMAEvent.INTERNAL_SHOW_ERROR, message,
                placement.c(), placement.d(), message);
    }

    /**
     * Carries no placement values; the message is its single extra parameter.
     */
    public static b_2 e(String message) {
        return new b_2(GMAEvent.INTERNAL_SIGNALS_ERROR, message, message);
    }

    /**
     * Takes raw placement and ad unit strings instead of a placement object; j_2.show uses it when
     * no ad is stored for a placement.
     */
    public static b_2 f(String placement, String adUnitId, String message) {
        return new b_2(GMAEvent.NO_AD_ERROR, message, placement, adUnitId, message);
    }

    public b_2(GMAEvent event, Object... params) {
        super(event, null, params);
    }

    public b_2(GMAEvent event, String message, Object... params) {
        super(event, message, params);
    }

    @Override
    public String getDomain() {
        return "GMA";
    }

}
