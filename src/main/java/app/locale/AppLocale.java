/*
 * Resolves the app locale once and caches it in a static field. A language saved in the
 * "language_setting" preferences wins; otherwise the first system locale is used.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public final class AppLocale {
    /**
     * Null means not yet resolved. Resetting it to null makes the next getLocale call read
     * preferences again.
     */
    public static volatile Locale locale = null;

    public static Locale getLocale(Application application) {
        if (locale == null) {
            String lan = application.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                    // 获取的语言
                    .getString("key_language", null);
            String country = application.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                    // 获取的国家
                    .getString("key_country", null);
            // TextUtils.isEmpty treats both null and "" as no saved language.
            if (!TextUtils.isEmpty(lan)) {
                // 有本地需要用的语言
                locale = new Locale(lan, country == null ? "" : country);
            } else {
                // 使用系统语言
                locale = application.getResources().getConfiguration().getLocales().get(0);
            }
        }
        return locale;
    }
}
