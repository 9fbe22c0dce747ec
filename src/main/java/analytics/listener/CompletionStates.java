/*
 * Holds shared constants and fills two factory roles. As an ObjectConstructor, construct builds a
 * new empty insertion-ordered map. As a ComponentFactory, create fetches the analytics connector
 * for a component container through AnalyticsConnectorRegistrar. The marker symbols and Boolean
 * results are plain static constants that code elsewhere compares by reference.
 */
package analytics.listener;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.gson.internal.ObjectConstructor;

import components.ComponentContainer;

import java.util.LinkedHashMap;

import kotlinx.coroutines.internal.Symbol;

public class CompletionStates implements components.ComponentFactory, ObjectConstructor {
    /**
     * The three instances hold no fields, so they differ only by identity.
     */
    public static final CompletionStates ALPHA = new CompletionStates();
    public static final CompletionStates BETA = new CompletionStates();
    public static final CompletionStates GAMMA = new CompletionStates();
    public static final Symbol COMPLETING_ALREADY_MARKER = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_MARKER = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY_MARKER = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL_MARKER = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED_MARKER = new Symbol("SEALED");
    public static final Boolean FALSE_RESULT = Boolean.FALSE;
    public static final Boolean TRUE_RESULT = Boolean.TRUE;

    @Override
    public Object construct() {
        // A fresh map on every call, so no two callers share one instance.
        return new LinkedHashMap();
    }

    @Override // components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar.getAnalyticsConnector(componentContainer);
    }
}
