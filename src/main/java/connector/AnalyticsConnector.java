/*
 * Defines the callback through which a sink receives an int code together with a Bundle of extras.
 */
package connector;

import android.os.Bundle;

/**
 * The analytics connector; its sinks receive the messages of the measurement events they watch.
 */
public interface AnalyticsConnector {

    interface MessageSink {
        void onMessageTriggered(int code, Bundle extras);
    }
}
