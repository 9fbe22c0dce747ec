/*
 * Hooks into the creation of every activity and runs LocaleUpdater.updateLocale on it, once for
 * each new instance, including a recreated one.
 */
package app.locale;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Applies the app locale to every activity as it is created; the other lifecycle events are not used.
 */
public final class LocaleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LocaleUpdater.updateLocale(activity);
    }

    /**
     * This method and the empty ones after it exist only because the interface declares them
     * abstract, so the locale is not reapplied on start or resume.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
