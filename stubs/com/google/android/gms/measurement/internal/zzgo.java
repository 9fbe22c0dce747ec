// Stand-in for Google Play services event-name mapping (obfuscated name): public event names are used as they are.
package com.google.android.gms.measurement.internal;

public final class zzgo {
    public static String zza(String name) {
        return name;
    }
}
