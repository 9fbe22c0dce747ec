// Stand-in for Play services ads' lazy provider interface (obfuscated name).
package com.google.android.gms.internal.ads;

public interface zzgzc extends zzgyp {
}
