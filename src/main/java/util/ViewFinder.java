package util;

/**
 * Argument checks (only the null check is used).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns the argument, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
