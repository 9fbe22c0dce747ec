/*
 * Reports epoch milliseconds, which jump whenever the system time is changed.
 */
package clock;

public final class WallClock implements Clock {

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
