/*
 * Reports milliseconds since boot, including deep sleep, via SystemClock.elapsedRealtime.
 */
package clock;

public final class ElapsedRealtimeClock implements Clock {

    @Override
    public final long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
