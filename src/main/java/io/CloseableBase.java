/*
 * A Closeable base whose finalizer calls the subclass's close, so close may run both when a caller
 * closes the object and when it is collected.
 */
package io;

import java.io.Closeable;

/**
 * Base of a resource that must be closed; a subclass decides what finalize does when it was left open.
 */
public abstract class CloseableBase implements Closeable {
    @Override
    public abstract void close();

    @Override
    protected void finalize() throws Throwable {
        close();
    }
}
