// Stand-in for Google Play services measurement log level (obfuscated name): writes to the Android log.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzef {
    private final int priority;

    public zzef(int priority) {
        this.priority = priority;
    }

    public void zza(String message) {
        Log.println(priority, "FA", message);
    }

    public void zzb(String message, Object arg) {
        Log.println(priority, "FA", message + ": " + arg);
    }
}
