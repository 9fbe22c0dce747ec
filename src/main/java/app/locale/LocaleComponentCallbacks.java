/*
 * Reacts to every configuration change by running the locale update on the stored application.
 */
package app.locale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Re-applies the app locale to the application's resources whenever the system configuration
 * changes, since a change (e.g. of the system language) resets their locale.
 */
public final class LocaleComponentCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // newConfig is never read; the target is always the application held in LocaleUpdater.
        LocaleUpdater.updateLocale(LocaleUpdater.application);
    }

    @Override
    public void onLowMemory() {
    }
}
