// Stand-in for Play services ads' native-ad view owner (obfuscated name): holds the asset-click listener, null until one is set.
package com.google.android.gms.internal.ads;

public final class zzdlc {
    public zzdgs assetClickListener;
}
