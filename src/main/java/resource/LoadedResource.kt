/*
 * A resource wrapper whose get returns the single value it holds, of type T.
 */
package resource

/**
 * A loaded resource holding one value.
 */
interface LoadedResource<T> {
    fun get(): T
}
