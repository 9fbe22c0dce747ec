// Stand-in for Google Play services measurement service holder (obfuscated name): gives its logger.
package com.google.android.gms.measurement.internal;

public class zzfr {
    private final zzeh logger = new zzeh();

    public zzeh zzay() {
        return logger;
    }
}
