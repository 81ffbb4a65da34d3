// Stand-in for AppLovin MAX's ad formats.
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * Only MREC exists here, unlike MAX.
     */
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");
    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
