// Stand-in for InMobi's request status.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    private final int statusCode;
    private final String message;

    public InMobiAdRequestStatus(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    /**
     * Returns a plain int here; InMobi returns a StatusCode enum.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }
}
