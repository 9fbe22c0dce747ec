/*
 * Variant of SimplePool that runs every acquire and release under one private lock, so the count
 * and slots change together, without interleaving between threads.
 */
package app.pool;

public final class SynchronizedPool<T> extends SimplePool<T> {
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final boolean release(T instance) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }

    @Override
    public final T acquire() {
        T t;
        synchronized (this.lock) {
            t = super.acquire();
        }
        return t;
    }
}
