/*
 * Defers building a value until it is first needed, using Guava's memoizing Supplier. The first
 * get() runs the initializer, and later calls return that same instance.
 */
package components;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * A value built on the first get() and kept from then on.
 */
public class Lazy<T> {
    private final Supplier<T> supplier;

    public Lazy(Supplier<T> initializer) {
        this.supplier = Suppliers.memoize(initializer);
    }

    public T get() {
        return supplier.get();
    }
}
