// Stand-in for Play services ads' generated protobuf message (obfuscated name): zzaQ makes it immutable.
package com.google.android.gms.internal.ads;

public interface zzgsd {
    void zzaQ();
}
