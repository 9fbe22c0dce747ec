/*
 * Extends PropertyInfo and NoArgFunction, adding a nullable delegate and a typed getter.
 */
package app.callable

import functions.NoArgFunction

interface Property<out V : Any> : PropertyInfo<V>, NoArgFunction<V> {
    val delegate: Any?

    val getter: Getter<V>

    interface Getter<out V : Any> : PropertyInfo.Accessor<V>, NoArgFunction<V>
}
