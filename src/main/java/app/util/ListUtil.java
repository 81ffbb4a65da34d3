/*
 * Null-safe emptiness check: a null list counts as empty.
 */
package app.util;

import java.util.List;

public final class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
