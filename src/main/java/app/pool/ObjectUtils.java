/*
 * Null-tolerant equality and hashing built on java.util.Objects.
 */
package app.pool;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hashAll(Object... values) {
        return Objects.hash(values);
    }
}
