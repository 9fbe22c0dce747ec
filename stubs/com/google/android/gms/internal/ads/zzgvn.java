// Stand-in for Play services ads' protobuf field type enum (obfuscated name): each wire type with its Java type.
package com.google.android.gms.internal.ads;

public enum zzgvn {
    DOUBLE(zzgvo.zzd), FLOAT(zzgvo.zzc), INT64(zzgvo.zzb), UINT64(zzgvo.zzb), INT32(zzgvo.zza),
    FIXED64(zzgvo.zzb), FIXED32(zzgvo.zza), BOOL(zzgvo.zze), STRING(zzgvo.zzf), GROUP(zzgvo.zzi),
    MESSAGE(zzgvo.zzi), BYTES(zzgvo.zzg), UINT32(zzgvo.zza), ENUM(zzgvo.zzh), SFIXED32(zzgvo.zza),
    SFIXED64(zzgvo.zzb), SINT32(zzgvo.zza), SINT64(zzgvo.zzb);

    private final zzgvo javaType;

    zzgvn(zzgvo javaType) {
        this.javaType = javaType;
    }

    public zzgvo zza() {
        return javaType;
    }
}
