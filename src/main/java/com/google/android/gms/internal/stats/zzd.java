/*
 * Extends CloseableBase with a close that throws null, so it raises NullPointerException, and a
 * finalize that runs nothing.
 */
package com.google.android.gms.internal.stats;

import io.CloseableBase;

public final class zzd extends CloseableBase {


    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void finalize() {

    }

}
