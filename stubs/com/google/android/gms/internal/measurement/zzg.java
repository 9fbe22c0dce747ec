// Stand-in for Google Play services measurement scope (obfuscated name): takes named values, which nothing here reads back.
package com.google.android.gms.internal.measurement;

public class zzg {
    public void zze(String name, zzap value) {
    }
}
