// Stand-in for Google Play services AppMeasurementSdk (not served here): takes event listeners; no measurement events are logged here, so none is told.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestamp);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
    }
}
