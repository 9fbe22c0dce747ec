/*
 * Declares the single call a callback receives, the changed table names, which can fail with
 * RemoteException.
 */
package app.db;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A client of the invalidation service, told which tables another instance has changed.
 */
public interface InvalidationCallback extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;
}
