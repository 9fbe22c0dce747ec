// Stand-in for Play services ads' protobuf field type enum (obfuscated name): a wire type with its Java type (only DOUBLE).
package com.google.android.gms.internal.ads;

public enum zzgvn {
    DOUBLE(zzgvo.zzd);

    private final zzgvo javaType;

    zzgvn(zzgvo javaType) {
        this.javaType = javaType;
    }

    public zzgvo zza() {
        return javaType;
    }
}
