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

public class MultiInstanceInvalidationService extends Service {
    /** The registered callbacks; each one's cookie is its client id. */
    public final RemoteCallbackList<InvalidationCallback> Ilil = new RemoteCallbackList<>();
    /** Database name of each registered client id. */
    public final HashMap<Integer, String> I丨L = new HashMap<>();
    private int lastClientId = 0;
    private final ILil binder = new ILil(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The binder clients talk to.
     */
    public static final class ILil extends MultiInstanceInvalidationStub {
        public final MultiInstanceInvalidationService this$0;

        public ILil(MultiInstanceInvalidationService service) {
            this.this$0 = service;
        }

        /**
         * Registers a callback for the named database; returns its new client id, or 0 when the
         * name is missing or the callback cannot be registered.
         */
        public int I1I(InvalidationCallback callback, String name) {
            if (name == null) {
                return 0;
            }
            synchronized (this$0.Ilil) {
                int clientId = this$0.lastClientId + 1;
                if (!this$0.Ilil.register(callback, clientId)) {
                    return 0;
                }
                this$0.lastClientId = clientId;
                this$0.I丨L.put(clientId, name);
                return clientId;
            }
        }

        /**
         * Tells every other client of the same database as clientId that tables changed.
         */
        public void ILil(String[] tables, int clientId) {
            synchronized (this$0.Ilil) {
                String name = this$0.I丨L.get(clientId);
                if (name == null) {
                    return;
                }
                int count = this$0.Ilil.beginBroadcast();
                try {
                    for (int i = 0; i < count; i++) {
                        int targetId = (Integer) this$0.Ilil.getBroadcastCookie(i);
                        if (targetId != clientId && name.equals(this$0.I丨L.get(targetId))) {
                            try {
                                this$0.Ilil.getBroadcastItem(i).onInvalidation(tables);
                            } catch (RemoteException e) {
                                // A client that has died is dropped by the callback list.
                            }
                        }
                    }
                } finally {
                    this$0.Ilil.finishBroadcast();
                }
            }
        }
    }
}
