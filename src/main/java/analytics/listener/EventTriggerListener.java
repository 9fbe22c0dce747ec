package analytics.listener;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgo;

import connector.AnalyticsConnector.MessageSink;

import java.util.HashSet;

public final class EventTriggerListener implements AppMeasurementSdk.OnEventListener {
    public final TriggerHub hub;

    public EventTriggerListener(TriggerHub hub) {
        this.hub = hub;
    }

    @Override
    public final void onEvent(String origin, String name, android.os.Bundle bundle, long timestamp) {
        TriggerHub hubInstance = this.hub;
        // Only names in the hub's trigger set are forwarded; any other event is dropped without a
        // message.
        if (!hubInstance.triggerEvents.contains(name)) return;

        Bundle result = new Bundle();
        HashSet events = ExcludedEvents.NAMES;
        // Sends zzgo.zza's mapping of the name when non-null, else the raw name, under key events
        // with code 2.
        String mappedName = zzgo.zza(name);
        result.putString("events", mappedName != null ? mappedName : name);
        MessageSink messageSink = hubInstance.messenger;
        messageSink.onMessageTriggered(2, result);
    }
}
