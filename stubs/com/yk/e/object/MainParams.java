// Stand-in for the yk ad SDK's own creative (ids, image/video/click URLs, click-area type).
package com.yk.e.object;

public class MainParams {
    public String adsId = "";
    public String imgUrl = "";
    public String videoUrl = "";
    public String clickUrl = "";
    public int adAreaType;
}
