// Stand-in for Google Play services measurement app metadata (obfuscated name).
package com.google.android.gms.measurement.internal;

public final class zzq {
    public final String packageName;

    public zzq(String packageName) {
        this.packageName = packageName;
    }
}
