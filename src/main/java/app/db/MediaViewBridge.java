/*
 * Acts as a two-slot adapter whose two untyped fields mean different things depending on the
 * constructor used, and each interface method casts them to the types it needs. The caller must
 * pair a constructor with the matching methods, or a cast throws ClassCastException. get turns two
 * providers into a new ContextBoundFactory. apply writes a value into a zzg under a String name.
 * zzb and zza(Throwable) forward a result or a failure, and zzc reports the stored name to the
 * owner's listener.
 */
package app.db;

import android.content.Context;
import android.view.MotionEvent;

import com.google.android.gms.internal.ads.zzbdy;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzdgs;
import com.google.android.gms.internal.ads.zzdlc;
import com.google.android.gms.internal.ads.zzfve;
import com.google.android.gms.internal.measurement.ScopeFunction;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import factory.Config;
import factory.ContextBoundFactory;
import inject.InstanceProvider;

public final class MediaViewBridge implements InstanceProvider, zzfve, zzbdy, ScopeFunction {
    public final Object first;
    public final Object second;

    public MediaViewBridge(zzcak settable, zzcai failureHandler) {
        this.first = settable;
        this.second = failureHandler;
    }

    @Override
    public final zzg apply(zzap value) {
        // Expects first to be a zzg and second the String name the value is stored under; the same
        // target object is returned.
        zzg target = (zzg) this.first;
        target.zze((String) this.second, value);
        return target;
    }

    @Override
    public final Object get() {
        // Both fields must be InstanceProviders; each call builds a new factory from their current
        // values.
        InstanceProvider contextProvider = (InstanceProvider) this.first;
        InstanceProvider configProvider = (InstanceProvider) this.second;
        return new ContextBoundFactory((Context) contextProvider.get(), (Config) configProvider.get());
    }

    @Override
    public final JSONObject zza() {
        // Both JSON accessors return null whatever the fields hold.
        return null;
    }

    @Override
    public final void zza(Throwable th) {
        ((zzcai) this.second).zza();
    }

    @Override
    public final JSONObject zzb() {
        return null;
    }

    @Override
    public final void zzb(Object obj) {
        ((zzcak) this.first).zza(obj);
    }

    @Override
    public final void zzc() {
        // Only works with the zzdlc constructor, where first holds the view name; if the listener
        // is still null, the event is dropped without error.
        zzdgs adListener = ((zzdlc) this.second).assetClickListener;
        if (adListener != null) {
            adListener.zzE((String) this.first);
        }
    }

    @Override
    public final void zzd(MotionEvent motionEvent) {
    }

    // Binds the owner to the video media view name.
    public MediaViewBridge(zzdlc owner) {
        this.second = owner;
        // zzc relies on this pairing: owner in second, name string in first.
        this.first = "_videoMediaView";
    }

    public MediaViewBridge(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public MediaViewBridge() {
        // Neither AtomicReference nor the holder matches any cast in this class's methods, so
        // these slots are read only through the public fields.
        this.first = new AtomicReference();
        this.second = new holder.ValueHolder();
    }
}
