// Stand-in for Google Play services measurement logger (obfuscated name): error (zzd), info (zzj) and verbose (zzk) levels.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzeh {
    private final zzef error = new zzef(Log.ERROR);
    private final zzef info = new zzef(Log.INFO);
    private final zzef verbose = new zzef(Log.VERBOSE);

    public zzef zzd() {
        return error;
    }

    public zzef zzj() {
        return info;
    }

    public zzef zzk() {
        return verbose;
    }
}
