/*
 * Holds one static, package-visible set of names that starts empty and is shared.
 */
package analytics.listener;

import java.util.HashSet;

/**
 * Names of the events that are not forwarded to the connector's sinks.
 */
final class ExcludedEvents {
    static final HashSet<String> NAMES = new HashSet<>();
}
