/*
 * Fetches all user properties from a connected service and publishes them through an
 * AtomicReference. The reference also serves as the lock, so a waiting thread must wait() on that
 * same object. run() holds its monitor, stores service.zze(request, flag), and then calls the
 * owner's l丨Li1LL(). A missing service or a RemoteException is only logged.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the query off the caller's thread; the caller waits on the shared reference for the
 * outcome.
 */
public final class GetAllUserPropertiesRunnable implements Runnable {

    public final zzjm l丨Li1LL;
    /**
     * The result holder and the monitor in one object; a caller must call wait() on this same
     * reference to be woken.
     */
    public final AtomicReference I1I;
    public final zzq I丨L;
    public final boolean Ilil;


    public GetAllUserPropertiesRunnable(
            zzjm owner,
            AtomicReference result,
            zzq request,
            boolean flag
    ) {
        this.l丨Li1LL = owner;
        this.I1I = result;
        this.I丨L = request;
        this.Ilil = flag;
    }


    // Fetches all user properties from the service into the reference and wakes up waiters
    @Override
    public final void run() {
        // notify below requires holding this monitor, or it throws IllegalMonitorStateException.
        synchronized (I1I) {
            try {
                // The service is read once into a local, so the null check and the zze call use
                // the same reference.
                zzdx service = l丨Li1LL.I1I;
                // With no service, or on a remote exception, the reference keeps its prior value.
                if (service != null) {
                    // A null request throws NullPointerException here, before the set. The
                    // RemoteException handler does not catch it, but the finally block still
                    // notifies.
                    Preconditions.checkNotNull(I丨L);
                    I1I.set(service.zze(I丨L, Ilil));
                    // Reached only after a successful set, never on the failure paths.
                    l丨Li1LL.l丨Li1LL();
                } else {
                    l丨Li1LL.zzt.zzay().zzd().zza("Failed to get all user properties; not connected to service");
                }
            } catch (RemoteException e) {
                l丨Li1LL.zzt.zzay().zzd().zzb("Failed to get all user properties; remote exception", e);
            } finally {
                // In finally, so a waiter is woken even after a failure; only one waiter wakes.
                I1I.notify();
            }
        }
    }

}
