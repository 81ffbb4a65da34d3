// Stand-in for Unity's SCAR signal store: query per format key, and the last error.
package ads.query.core;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryResultStore {
    public final Map<String, String> queries = new LinkedHashMap<>();
    public String error;

    public synchronized void put(String key, String query) {
        queries.put(key, query);
    }

    public synchronized String toJson() {
        return new JSONObject(queries).toString();
    }
}
