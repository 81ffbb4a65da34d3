// Stand-in for the yk ad SDK's third-banner placement config (its source list).
package ad.config;

import org.json.JSONArray;

public class AdConfig2 {
    public JSONArray adList = new JSONArray();
}
