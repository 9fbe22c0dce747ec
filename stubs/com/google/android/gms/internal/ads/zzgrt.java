// Stand-in for Play services ads' protobuf field descriptor (obfuscated name): number, type, repeated.
package com.google.android.gms.internal.ads;

public interface zzgrt extends Comparable<zzgrt> {
    int zza();

    zzgvn zzb();

    boolean zzc();
}
