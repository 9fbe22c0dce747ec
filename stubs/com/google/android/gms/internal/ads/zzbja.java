// Stand-in for Play services ads' settings object (obfuscated name) handed to the IlliIu4e28 component.
package com.google.android.gms.internal.ads;

public final class zzbja {
}
