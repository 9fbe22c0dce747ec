/*
 * Keeps a message sink and registers a ParamEventListener on the SDK. The field is set before
 * registration, so the listener finds the sink from the first event.
 */
package analytics.listener;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import connector.AnalyticsConnector.MessageSink;

public final class ParamEventRegistry {
    public final MessageSink messenger;

    public ParamEventRegistry(AppMeasurementSdk sdk, MessageSink messageSink) {
        this.messenger = messageSink;
        sdk.registerOnMeasurementEventListener(new ParamEventListener(this));
    }
}
