// Stand-in for an obfuscated Google Mobile Ads internal (not served here): a marker interface with no members the app calls.
package com.google.android.gms.internal.ads;

public interface zzgsj {
}
