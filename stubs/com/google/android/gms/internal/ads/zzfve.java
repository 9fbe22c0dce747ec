// Stand-in for Play services ads' future callback (obfuscated name): zza on failure, zzb on success.
package com.google.android.gms.internal.ads;

public interface zzfve {
    void zza(Throwable throwable);

    void zzb(Object result);
}
