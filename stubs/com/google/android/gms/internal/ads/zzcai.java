// Stand-in for Play services ads' failure handler (obfuscated name): zza is told that the future failed.
package com.google.android.gms.internal.ads;

public interface zzcai {
    void zza();
}
