// Stand-in for Play services ads' settings object (obfuscated name) handed to ComponentImpl.
package com.google.android.gms.internal.ads;

public final class zzbja {
}
