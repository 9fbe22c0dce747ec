// Stand-in for Google Play services measurement service implementation (obfuscated name): answers queries of conditional user properties from
// an in-memory store keyed by app id, origin and name.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class zzgj {
    public final Service I1I = new Service();

    public static final class Service {
        private final Store store = new Store();

        /** Checks the service runs on its worker: nothing to wait for here. */
        public void IL1Iii() {
        }

        public Store zzi() {
            return store;
        }
    }

    public static final class Store {
        private final Map<String, List<Object>> properties = new HashMap<>();

        public List<Object> I11L(String appId, String origin, String name) {
            List<Object> found = properties.get(appId + "/" + origin + "/" + name);
            return found != null ? found : new ArrayList<>();
        }
    }
}
