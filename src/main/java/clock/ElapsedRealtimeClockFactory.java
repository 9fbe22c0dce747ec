/*
 * Builds a new ElapsedRealtimeClock on every get call, while Holder keeps one shared factory
 * instance, created when Holder is first used.
 */
package clock;

import inject.InstanceProvider;

public final class ElapsedRealtimeClockFactory implements InstanceProvider {

    @Override public final Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class Holder {
        public static final ElapsedRealtimeClockFactory INSTANCE = new ElapsedRealtimeClockFactory();
    }
}
