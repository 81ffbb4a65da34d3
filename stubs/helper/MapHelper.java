// Stand-in for the yk ad SDK's map helper.
package helper;

import java.util.HashMap;

public class MapHelper {
    public static void putPair(int key1, HashMap map, String value1, int key2, String value2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
