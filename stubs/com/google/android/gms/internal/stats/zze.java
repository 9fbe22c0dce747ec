// Stand-in for Google Play services' internal stats interface (obfuscated name): no members are called.
package com.google.android.gms.internal.stats;

public interface zze {
}
