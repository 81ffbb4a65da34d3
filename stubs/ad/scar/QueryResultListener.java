// Stand-in for Unity's SCAR signal store.
package ad.scar;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryResultListener {
    public final Map<String, String> queries = new LinkedHashMap<>();
    public String error;
}
