/*
 * Forces a context's resources onto the locale that AppLocale resolves, reading preferences
 * through the static application.
 */
package app.locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUpdater {
    /**
     * Must be set before updateLocale first runs, because AppLocale reads its preferences through
     * it while the cache is empty.
     */
    public static Application application;


    public static void setOnLanguageListener(LanguageListener listener) {
    }

    public static void updateLocale(Context context) {
        Resources resources = context.getResources();
        if (resources != null) {
            // Only rewrites the configuration when the context's first locale differs from the
            // resolved one, so repeat calls change nothing.
            if (!resources.getConfiguration().getLocales().get(0).equals(AppLocale.getLocale(application))) {
                Locale locale = AppLocale.getLocale(application);
                Configuration configuration = resources.getConfiguration();
                configuration.setLocales(new LocaleList(locale));
                // Pushes the edited configuration back so later resource lookups use the new
                // locale.
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
    }
}
