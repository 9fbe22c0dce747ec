/*
 * Keeps a message sink and a set of trigger event names. It registers an EventTriggerListener that
 * consults this set and forwards matching events to the sink.
 */
package analytics.listener;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsConnector.MessageSink;

import java.util.HashSet;

public final class TriggerHub {
    public final HashSet triggerEvents;
    public final MessageSink messenger;

    public TriggerHub(AppMeasurementSdk sdk, MessageSink messageSink) {
        this.messenger = messageSink;
        sdk.registerOnMeasurementEventListener(new EventTriggerListener(this));
        this.triggerEvents = new HashSet();
    }
}
