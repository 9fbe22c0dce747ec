// Stand-in for Google Play services' UMP main-thread assertion (obfuscated name).
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzct {
    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Must be called on the main thread");
    }
}
