// Stand-in for an obfuscated Google Mobile Ads internal (not served here): the NIST-curve HPKE KEM (curve 1 = P-256, 2 = P-384, 3 = P-521).
package com.google.android.gms.internal.ads;

public final class u4e28lI1ilI implements ll1u4e28u4e28L {
    private u4e28lI1ilI() {
    }

    public static u4e28lI1ilI IL1Iii(int curve) {
        return new u4e28lI1ilI();
    }
}
