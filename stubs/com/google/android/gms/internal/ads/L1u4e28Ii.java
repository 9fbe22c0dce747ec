// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the HPKE AEAD algorithm type.
package com.google.android.gms.internal.ads;

public interface L1u4e28Ii {
}
