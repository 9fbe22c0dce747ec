// Stand-in for Play services ads' component interface (obfuscated name) that ComponentImpl implements.
package com.google.android.gms.internal.ads;

public interface zzdrg {
    zzdqx zzb();

    zzdrd zzd();
}
