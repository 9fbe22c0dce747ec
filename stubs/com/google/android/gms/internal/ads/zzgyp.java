// Stand-in for Play services ads' provider interface (obfuscated name): zzb supplies the value.
package com.google.android.gms.internal.ads;

public interface zzgyp {
    Object zzb();
}
