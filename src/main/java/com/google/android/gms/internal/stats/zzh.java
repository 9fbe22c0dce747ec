/*
 * Holds one shared AndroidUtils, which zza returns typed as zze.
 */
package com.google.android.gms.internal.stats;

import app.util.AndroidUtils;

public final class zzh {

    /**
     * Because this field is volatile, a replacement assigned on one thread is seen by later zza
     * calls on other threads.
     */
    public static volatile AndroidUtils instance = new AndroidUtils(null);

    public static zze zza() {
        return instance;
    }

}
