// Stand-in for Google Play services measurement event interceptor (obfuscated name).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzgr {
    void interceptEvent(String origin, String name, Bundle params, long timestamp);
}
