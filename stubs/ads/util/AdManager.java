// Stand-in for the yk ad SDK's request signing settings: app key, salt and sign content.
package ads.util;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.TreeMap;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public static String signSalt = "";
    public String appKey = "";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The request's values in key order, joined. */
    public static String buildSignContent(JSONObject json) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            sorted.put(key, json.optString(key));
        }
        StringBuilder content = new StringBuilder();
        for (String value : sorted.values()) {
            content.append(value);
        }
        return content.toString();
    }
}
