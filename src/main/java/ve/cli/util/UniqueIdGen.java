/*
 * A random UUID with its dashes removed, 36 characters down to 32.
 */
package ve.cli.util;

import java.util.UUID;

public class UniqueIdGen {
    /** A new random id, 32 hex digits. */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
