/*
 * Describes a held value together with its size in bytes and its class, plus a recycle step that
 * releases it.
 */
package engine;

/**
 * A loaded resource of type T: its size in bytes, its class, the value itself, and a way to free it.
 */
public interface Resource<T> {
    int getLength();

    Class<T> getResourceClass();

    T get();

    void recycle();
}
