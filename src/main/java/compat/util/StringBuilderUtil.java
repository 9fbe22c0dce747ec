/*
 * Small string-building helpers plus a supplier of a one-element iterator over the Android main
 * dispatcher factory; construction failures there surface as ServiceConfigurationError.
 */
package compat.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class StringBuilderUtil {
    public static StringBuilder concatStrIntStr(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    /**
     * Starts from an empty builder, so a null str appends the text "null".
     */
    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static void throwNullPointerInts(Object obj, int i, int i2, int i3) {
        // throw null raises NullPointerException; the arguments are ignored.
        throw null;
    }

    public static Iterator loadCoroutineServices() {
        try {
            return Arrays.asList(new kotlinx.coroutines.internal.MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
