// Stand-in for the yk ad SDK's placement config (its source list).
package ad.model;

import org.json.JSONArray;

public class AdConfig {
    public JSONArray adList = new JSONArray();
}
