/*
 * Wraps ICU ULocale calls. Script lookup and likely-subtag expansion take an Object and cast it,
 * so non-ULocale input throws ClassCastException.
 */
package compat.util;

import android.icu.util.ULocale;

import java.util.Locale;

public final class ULocaleUtil {
    public static String getScriptName(Object obj) {
        return ((ULocale) obj).getScript();
    }

    public static ULocale addLikelySubtags(Object locale) {
        return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }
}
