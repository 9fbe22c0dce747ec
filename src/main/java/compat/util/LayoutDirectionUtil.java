package compat.util;

import android.text.TextUtils;

import java.util.Locale;

public final class LayoutDirectionUtil {
    public static final int DEFAULT_DIRECTION;

    static {
        DEFAULT_DIRECTION = 0;
        new Locale("", "");
    }

    public static final class LocaleLayoutDirection {
        public static final int getLayoutDirection(final java.util.Locale locale) {
            // Yields the platform layout direction, LTR or RTL, for the given locale.
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }

}
