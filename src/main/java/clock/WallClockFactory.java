/*
 * Returns a new WallClock on each get call, and Holder keeps the single shared factory.
 */
package clock;

import inject.InstanceProvider;

public final class WallClockFactory implements InstanceProvider {

    @Override public final Object get() {
        return new WallClock();
    }

    public static final class Holder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }
}
