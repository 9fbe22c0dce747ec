// Stand-in for Play services ads' protobuf Java type enum (obfuscated name), in protobuf's order: int, long, float, double, boolean, string, bytes, enum, message.
package com.google.android.gms.internal.ads;

public enum zzgvo {
    zza, zzb, zzc, zzd, zze, zzf, zzg, zzh, zzi
}
