/*
 * Sends invalidation notices to another process by writing the table names into a parcel and
 * passing it to the remote binder; asBinder returns that same binder.
 */
package app.db;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Calls an InvalidationCallback living in another process through its binder.
 */
public final class CallbackProxy implements InvalidationCallback {
    private final IBinder remote;

    public CallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * One-way call with code 1: the interface descriptor, then the table names.
     */
    @Override
    public void onInvalidation(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The token must match the descriptor the receiving side checks, or that side rejects
            // the call.
            data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
            data.writeStringArray(tables);
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs even when transact throws, so the parcel always goes back to the pool.
            data.recycle();
        }
    }
}
