// Stand-in for Unity Ads' SCAR adapter base error (event, message, details; domain per subclass).
package com.unity3d.scar.adapter.common;

public abstract class l_2 {
    public final GMAEvent event;
    public final String message;
    public final Object[] params;

    public l_2(GMAEvent event, String message, Object... params) {
        this.event = event;
        this.message = message;
        this.params = params;
    }

    public abstract String getDomain();
}
