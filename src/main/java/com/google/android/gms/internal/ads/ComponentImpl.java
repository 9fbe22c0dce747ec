/*
 * Stores the parent, context and settings given to it. The constructor wraps this object and the
 * settings into the fields the other methods read. zzd reads iI丨LLL1 on each call, and zzb pairs
 * the parent with this object.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ComponentImpl implements zzdrg {
    /**
     * Points to this same object, so zzb passes the current instance.
     */
    public final ComponentImpl I丨L = this;
    public final zzgyp Ilil;
    public final zzgzc iI丨LLL1;
    public final zzgyp l丨Li1LL;
    public final Context IL1Iii;
    public final zzbja ILil;
    public final ParentComponentImpl I1I;

    public ComponentImpl(ParentComponentImpl parent, Context context, zzbja settings) {
        this.I1I = parent;
        this.IL1Iii = context;
        this.ILil = settings;
        // selfFactory and l丨Li1LL must exist before the zzdre below, which is built from them.
        zzgyp selfFactory = zzgyq.zza(this);
        this.Ilil = selfFactory;
        this.l丨Li1LL = zzgyq.zza(settings);
        zzdrc settingsFactory = new zzdrc(this.l丨Li1LL);
        this.iI丨LLL1 = zzgyo.zzc(new zzdre(selfFactory, settingsFactory));
    }

    @Override
    public final zzdqx zzb() {
        ComponentImpl component = this.I丨L;
        ParentComponentImpl parent = this.I1I;
        // Builds a new object on every call.
        return new SubcomponentImpl(parent, component);
    }

    @Override
    public final zzdrd zzd() {
        // Returns whatever iI丨LLL1 supplies, cast to zzdrd.
        return (zzdrd) this.iI丨LLL1.zzb();
    }
}
