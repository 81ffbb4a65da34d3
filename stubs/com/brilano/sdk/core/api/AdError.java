// Stand-in for TopOn's error.
package com.brilano.sdk.core.api;

public class AdError {
    /**
     * Unlike TopOn's, these lack getters.
     */
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
