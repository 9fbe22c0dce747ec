// Stand-in for Google Play services measurement app metadata (obfuscated name).
package com.google.android.gms.measurement.internal;

public final class zzq {
}
