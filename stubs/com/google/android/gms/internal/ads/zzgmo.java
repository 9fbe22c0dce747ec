// Stand-in for Play services ads' key material type enum (obfuscated name): the constants its callers switch on.
package com.google.android.gms.internal.ads;

public enum zzgmo {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE
}
