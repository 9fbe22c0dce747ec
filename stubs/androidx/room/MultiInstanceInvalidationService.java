// Stand-in for Room's MultiInstanceInvalidationService (Room is not served here): the service that lets database instances in several processes tell each other which tables changed.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import java.util.HashMap;

import app.db.InvalidationCallback;
import app.db.MultiInstanceInvalidationStub;

/**
 * This stub uses a plain RemoteCallbackList. A client whose process dies leaves the list but keeps
 * its entry in mClientNames, whereas Room's service removes that name in onCallbackDied.
 */
public class MultiInstanceInvalidationService extends Service {
    /** The registered callbacks; each one's cookie is its client id. */
    public final RemoteCallbackList<InvalidationCallback> mCallbackList = new RemoteCallbackList<>();
    /** Database name of each registered client id. */
    public final HashMap<Integer, String> mClientNames = new HashMap<>();
    private int lastClientId = 0;
    private final InvalidationBinder binder = new InvalidationBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The binder clients talk to.
     */
    public static final class InvalidationBinder extends MultiInstanceInvalidationStub {
        public final MultiInstanceInvalidationService service;

        /**
         * Unlike Room's binder, this one has no unregisterCallback, so a client stays registered
         * until its process dies.
         */
        public InvalidationBinder(MultiInstanceInvalidationService service) {
            this.service = service;
        }

        /**
         * Registers a callback for the named database; returns its new client id, or 0 when the
         * name is missing or the callback cannot be registered.
         */
        public int registerCallback(InvalidationCallback callback, String name) {
            if (name == null) {
                return 0;
            }
            synchronized (service.mCallbackList) {
                int clientId = service.lastClientId + 1;
                if (!service.mCallbackList.register(callback, clientId)) {
                    return 0;
                }
                service.lastClientId = clientId;
                service.mClientNames.put(clientId, name);
                return clientId;
            }
        }

        /**
         * Tells every other client of the same database as clientId that tables changed.
         */
        public void broadcastInvalidation(String[] tables, int clientId) {
            synchronized (service.mCallbackList) {
                String name = service.mClientNames.get(clientId);
                if (name == null) {
                    return;
                }
                int count = service.mCallbackList.beginBroadcast();
                try {
                    for (int i = 0; i < count; i++) {
                        int targetId = (Integer) service.mCallbackList.getBroadcastCookie(i);
                        if (targetId != clientId && name.equals(service.mClientNames.get(targetId))) {
                            try {
                                service.mCallbackList.getBroadcastItem(i).onInvalidation(tables);
                            } catch (RemoteException e) {
                                // A client that has died is dropped by the callback list.
                            }
                        }
                    }
                } finally {
                    service.mCallbackList.finishBroadcast();
                }
            }
        }
    }
}
