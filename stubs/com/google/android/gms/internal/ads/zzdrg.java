// Stand-in for Play services ads' component interface (obfuscated name) that IlliIu4e28 implements.
package com.google.android.gms.internal.ads;

public interface zzdrg {
    zzdqx zzb();

    zzdrd zzd();
}
