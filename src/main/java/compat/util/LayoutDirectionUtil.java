/*
 * Exposes a constant default direction of 0 and a nested helper that returns a locale's layout
 * direction from TextUtils.
 */
package compat.util;

import android.text.TextUtils;

public final class LayoutDirectionUtil {
    public static final int DEFAULT_DIRECTION;

    static {
        DEFAULT_DIRECTION = 0;
    }

    public static final class LocaleLayoutDirection {
        public static final int getLayoutDirection(final java.util.Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

}
