// Stand-in for Play services ads' product (obfuscated name) made by zzdre from the component and its settings.
package com.google.android.gms.internal.ads;

public final class zzdrd {
    public final Object component;
    public final Object settings;

    public zzdrd(Object component, Object settings) {
        this.component = component;
        this.settings = settings;
    }
}
