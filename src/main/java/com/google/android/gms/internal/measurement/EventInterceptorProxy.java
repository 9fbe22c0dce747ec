/*
 * Adapts a zzgr interceptor to the zzch type. zze passes each event on to the delegate's
 * interceptEvent, and zzd reports an identity-based code for that delegate.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzgr;

/**
 * Forwards intercepted events to one zzgr delegate, which is fixed at construction.
 */
public final class EventInterceptorProxy extends zzch {

    /**
     * With a null delegate, zzd returns 0 because identityHashCode(null) is 0, while zze throws
     * NullPointerException.
     */
    public final zzgr interceptor;

    public EventInterceptorProxy(zzgr delegate) {
        this.interceptor = delegate;
    }


    @Override
    public final int zzd() {
        // Based on the delegate's identity, so wrappers around the same delegate report equal
        // values.
        return System.identityHashCode(interceptor);
    }

    @Override
    public final void zze(
            String origin,
            String name,
            Bundle params,
            long timestamp
    ) {
        // Passes all four arguments through unchanged.
        interceptor.interceptEvent(origin, name, params, timestamp);
    }

}
