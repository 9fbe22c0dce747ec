// Stand-in for Play services ads' subcomponent interface (obfuscated name) built by zzdrg.zzb.
package com.google.android.gms.internal.ads;

public interface zzdqx {
}
