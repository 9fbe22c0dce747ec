// Stand-in for an obfuscated Play services ads class (no release publishes this name): the subcomponent made by
// ComponentImpl.zzb from the parent and the component.
package com.google.android.gms.internal.ads;

public final class SubcomponentImpl implements zzdqx {
    public SubcomponentImpl(ParentComponentImpl parent, ComponentImpl component) {
    }
}
