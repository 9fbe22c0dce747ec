// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the NIST-curve HPKE KEM (curve 1 = P-256, 2 = P-384, 3 = P-521).
package com.google.android.gms.internal.ads;

public final class NistCurvesHpkeKem implements HpkeKem {
    private NistCurvesHpkeKem() {
    }

    public static NistCurvesHpkeKem fromCurve(int curve) {
        return new NistCurvesHpkeKem();
    }
}
