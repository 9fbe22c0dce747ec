/*
 * Wraps an IBinder as a RemoteInterface so that asBinder returns the wrapped binder unchanged.
 */
package ipc.binder;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
