/*
 * Contract for reusing instances: acquire may hand back a stored object, and release offers one
 * back and reports whether it was kept.
 */
package app.pool;

public interface Pool<T> {
    T acquire();

    boolean release(T t);
}
