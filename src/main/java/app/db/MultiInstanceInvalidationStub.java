/*
 * Decodes incoming Binder transactions for Room's multi-instance invalidation service and
 * dispatches them to the InvalidationBinder subclass, which every branch casts this to. Code 1
 * registers a client callback under a name and replies with the assigned client id. Code 2
 * unregisters a callback and forgets its client id. Code 3 broadcasts a set of invalidated table
 * names from a client id. The interface transaction answers with the service descriptor, and other
 * codes fall through to Binder's default handling.
 */
package app.db;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public abstract class MultiInstanceInvalidationStub extends Binder implements IInterface {
    public MultiInstanceInvalidationStub() {
        // Registering this object under the descriptor makes same-process queryLocalInterface
        // calls return it directly, so no parceling happens.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        InvalidationCallback invalidationCallback = null;
        // Transaction codes: 1 register, 2 unregister, 3 broadcast, INTERFACE_TRANSACTION
        // descriptor query.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    // enforceInterface throws SecurityException when the parcel was written for a
                    // different interface token.
                    parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                    // Reads must follow the writer's order: the client id first, then the
                    // table-name array.
                    int readInt = parcel.readInt();
                    String[] createStringArray = parcel.createStringArray();
                    ((MultiInstanceInvalidationService.InvalidationBinder) this).broadcastInvalidation(createStringArray, readInt);
                    // No reply data is written for a broadcast, not even the no-exception header.
                    return true;
                } else if (i != IBinder.INTERFACE_TRANSACTION) {
                    // For unknown codes, Binder's default returns false, telling the caller the
                    // transaction was not handled.
                    return super.onTransact(i, parcel, parcel2, i2);
                } else {
                    parcel2.writeString("androidx.room.IMultiInstanceInvalidationService");
                    return true;
                }
            } else {
                parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // A callback living in this process is used as is; a remote binder is wrapped
                    // in CallbackProxy. A null binder leaves the callback null.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof InvalidationCallback)) {
                        invalidationCallback = new CallbackProxy(readStrongBinder);
                    } else {
                        invalidationCallback = (InvalidationCallback) queryLocalInterface;
                    }
                }
                int readInt = parcel.readInt();
                MultiInstanceInvalidationService.InvalidationBinder stub = (MultiInstanceInvalidationService.InvalidationBinder) this;
                // Holding the callback list's lock keeps the unregister and the name removal
                // atomic with respect to any other code locking that list.
                synchronized (stub.service.mCallbackList) {
                    stub.service.mCallbackList.unregister(invalidationCallback);
                    stub.service.mClientNames.remove(Integer.valueOf(readInt));
                }
                // Writes only the no-exception header, since unregistering returns no value.
                parcel2.writeNoException();
                return true;
            }
        } else {
            parcel.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            IBinder readStrongBinder2 = parcel.readStrongBinder();
            if (readStrongBinder2 != null) {
                IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof InvalidationCallback)) {
                    invalidationCallback = new CallbackProxy(readStrongBinder2);
                } else {
                    invalidationCallback = (InvalidationCallback) queryLocalInterface2;
                }
            }
            // The parcel holds the binder first and then the client name; the id that
            // registerCallback returns is written after the no-exception header.
            int clientId = ((MultiInstanceInvalidationService.InvalidationBinder) this).registerCallback(invalidationCallback, parcel.readString());
            parcel2.writeNoException();
            parcel2.writeInt(clientId);
            return true;
        }
    }
}
