// Stand-in for Google Play services' UMP component holder (obfuscated name): one consent information and one form loader per process.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    private static zzc instance;
    private final zzl information = new zzl();
    private final zzbq loader = new zzbq();

    public static synchronized zzc zza(Context context) {
        if (instance == null) instance = new zzc();
        return instance;
    }

    public zzl zzb() {
        return information;
    }

    public zzbq zzc() {
        return loader;
    }
}
