// Stand-in for Google Play services measurement value (obfuscated name).
package com.google.android.gms.internal.measurement;

public class zzap {
}
