// Stand-in for Play services ads' asset-click listener (obfuscated name): zzE gets the clicked asset's name.
package com.google.android.gms.internal.ads;

public interface zzdgs {
    void zzE(String assetName);
}
