// Stand-in for Firebase's AnalyticsConnectorRegistrar (not served here): gives the analytics connector of a component container.
package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;
import connector.AnalyticsConnector;

public class AnalyticsConnectorRegistrar {
    public static AnalyticsConnector getAnalyticsConnector(ComponentContainer container) {
        return container.get(AnalyticsConnector.class);
    }
}
