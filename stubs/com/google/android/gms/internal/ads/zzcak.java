// Stand-in for Play services ads' settable future (obfuscated name): zza sets the value, handing on to Guava's AbstractFuture.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AbstractFuture;

public final class zzcak extends AbstractFuture<Object> {
    public boolean zza(Object value) {
        return set(value);
    }
}
