/*
 * Defines one method that returns the current time as a long.
 */
package clock;

public interface Clock {
    long now();
}
