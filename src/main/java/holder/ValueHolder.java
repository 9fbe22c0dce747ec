/*
 * A single mutable slot. Because it is volatile, other threads see a write on their next read.
 */
package holder;

/**
 * Holds one value, null until set.
 */
public final class ValueHolder {
    public volatile Object value;
}
