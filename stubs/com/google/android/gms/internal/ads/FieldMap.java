// Stand-in, under a readable name, for a Play services ads internal that no release publishes: the small sorted map of a protobuf field set.
package com.google.android.gms.internal.ads;

public final class FieldMap extends SmallSortedMap {
    public FieldMap(int maxListSize) {
        super(maxListSize);
    }
}
