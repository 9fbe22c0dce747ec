// Stand-in for Play services ads' output prefix type enum (obfuscated name): the constants its callers switch on.
package com.google.android.gms.internal.ads;

public enum zzgnv {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
