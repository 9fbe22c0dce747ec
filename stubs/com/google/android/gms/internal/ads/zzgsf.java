// Stand-in for Play services ads' protobuf enum-value interface (obfuscated name): only checked with instanceof here.
package com.google.android.gms.internal.ads;

public interface zzgsf {
}
