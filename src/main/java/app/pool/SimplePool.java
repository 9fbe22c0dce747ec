/*
 * Fixed-capacity stack of reusable objects: release pushes into slot poolSize and acquire pops
 * from the slot below it. No locking is done here.
 */
package app.pool;

public class SimplePool<T> implements Pool<T> {
    /**
     * Slots below poolSize hold instances; slots at and above it are null.
     */
    public int poolSize;
    public final Object[] pool;

    public SimplePool(int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[i];
    }

    @Override
    public T acquire() {
        // Returns null when empty, and clears the popped slot so the array no longer references
        // the instance.
        int i = this.poolSize;
        if (i > 0) {
            int i2 = i - 1;
            Object[] objArr = this.pool;
            T t = (T) objArr[i2];
            objArr[i2] = null;
            this.poolSize = i - 1;
            return t;
        }
        return null;
    }

    @Override
    public boolean release(T t) {
        boolean z;
        int i = 0;
        // Scans the filled slots by identity (==, not equals); releasing an instance that is
        // already stored throws.
        while (true) {
            if (i >= this.poolSize) {
                z = false;
                break;
            } else if (this.pool[i] == t) {
                z = true;
                break;
            } else {
                i++;
            }
        }
        if (z) {
            throw new IllegalStateException("Already in the pool!");
        }
        int i2 = this.poolSize;
        Object[] objArr = this.pool;
        // When the pool is full the instance is not stored, and false tells the caller so.
        if (i2 < objArr.length) {
            objArr[i2] = t;
            this.poolSize = i2 + 1;
            return true;
        } else {
            return false;
        }
    }
}
