/*
 * Forwards every measurement event to the registry's message sink as message code 3 unless its
 * origin is null or its name is in ExcludedEvents.NAMES. The bundle carries the name, the
 * timestamp in milliseconds and the event's own params bundle.
 */
package analytics.listener;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ParamEventListener implements AppMeasurementSdk.OnEventListener {
    public final ParamEventRegistry registry;

    public ParamEventListener(ParamEventRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (origin == null) return;
        if (ExcludedEvents.NAMES.contains(name)) return;

        Bundle eventData = new Bundle();
        eventData.putString("name", name);
        eventData.putLong("timestampInMillis", timestamp);
        eventData.putBundle("params", params);

        registry.messenger.onMessageTriggered(3, eventData);
    }
}
