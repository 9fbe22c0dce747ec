// Stand-in for an internal Google Mobile Ads marker interface (obfuscated name, not served): no members are called.
package com.google.android.gms.ads.internal.util;

public interface zzbb {
}
