// Stand-in for Play services ads' protobuf ByteString (obfuscated name): only checked with instanceof here.
package com.google.android.gms.internal.ads;

public abstract class zzgqv {
}
