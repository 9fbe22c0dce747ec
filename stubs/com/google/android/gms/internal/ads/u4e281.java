// Stand-in for an obfuscated Play services ads class (no release publishes this name): holder of the subcomponent Iu4e28iL_2.
package com.google.android.gms.internal.ads;

public final class u4e281 {
    /** The subcomponent made by ComponentImpl.zzb from the parent and the component. */
    public static final class Iu4e28iL_2 implements zzdqx {
        public Iu4e28iL_2(i1l parent, ComponentImpl component) {
        }
    }
}
