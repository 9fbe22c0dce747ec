/*
 * Sends each event name to the Android log as one info-level line tagged EventLogger.
 */
package analytics

import android.util.Log

/**
 * Records the app's analytics events (no analytics service is linked here, so they go to the log).
 */
object EventLogger {
    @JvmStatic
    fun logEvent(name: String) {
        Log.i("EventLogger", name)
    }
}
