// Stand-in for Google Play services' internal measurement marker interface (obfuscated name): no members are called.
package com.google.android.gms.internal.measurement;

public interface zzki {
}
