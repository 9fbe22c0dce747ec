// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the HPKE key-encapsulation (KEM) type.
package com.google.android.gms.internal.ads;

public interface ll1u4e28u4e28L {
}
