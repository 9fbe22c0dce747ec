// Stand-in for Play services ads' product (obfuscated name) made by zzdre from the component and its settings.
package com.google.android.gms.internal.ads;

public final class zzdrd {
    public zzdrd(Object component, Object settings) {
    }
}
