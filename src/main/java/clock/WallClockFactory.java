package clock;

import provider.Listener;

public final class WallClockFactory implements Listener {

    /**
     * Returns a new WallClock on every call; nothing is cached.
     */
    @Override public final Object get() {
        return new WallClock();
    }

    public static final class Holder {
        public static final WallClockFactory INSTANCE = new WallClockFactory();
    }
}
