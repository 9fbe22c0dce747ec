/*
 * Adds const and lateinit flags to Callable2; its Accessor is a FunctionInfo.
 */
package app.callable

interface PropertyInfo<out V : Any> : Callable2<V> {
    val isConst: Boolean
    val isLateinit: Boolean

    interface Accessor<out V : Any> : FunctionInfo<V>
}
