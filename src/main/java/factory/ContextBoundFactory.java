/*
 * Bundles a Context and a Config in final fields; the constructor stores both exactly as given,
 * with no checks.
 */
package factory;

import android.content.Context;

/**
 * A factory bound to a context and a configuration.
 */
public final class ContextBoundFactory {
    public final Context context;
    public final Config config;

    public ContextBoundFactory(Context context, Config config) {
        this.context = context;
        this.config = config;
    }
}
