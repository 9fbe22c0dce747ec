// Stand-in for an obfuscated Play services ads class (no release publishes this name): the small sorted map of a protobuf field set.
package com.google.android.gms.internal.ads;

public final class iiL1 extends L1iliu4e28iI {
    public iiL1(int maxListSize) {
        super(maxListSize);
    }
}
