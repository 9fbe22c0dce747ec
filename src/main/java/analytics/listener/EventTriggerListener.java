/*
 * Forwards measurement events to the hub's message sink when their names are in the hub's trigger
 * set. Each is sent as message code 2 in a bundle whose "events" entry holds zzgo.zza of the name,
 * or the raw name when that returns null.
 */
package analytics.listener;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgo;

import connector.AnalyticsConnector.MessageSink;


public final class EventTriggerListener implements AppMeasurementSdk.OnEventListener {
    public final TriggerHub hub;

    public EventTriggerListener(TriggerHub hub) {
        this.hub = hub;
    }

    @Override
    public final void onEvent(String origin, String name, android.os.Bundle bundle, long timestamp) {
        // The set starts empty in TriggerHub, so nothing is forwarded until names are added to it.
        if (!hub.triggerEvents.contains(name)) return;

        Bundle result = new Bundle();
        String mappedName = zzgo.zza(name);
        result.putString("events", mappedName != null ? mappedName : name);
        MessageSink messageSink = hub.messenger;
        messageSink.onMessageTriggered(2, result);
    }
}
