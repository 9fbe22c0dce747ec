/*
 * Joins Callable2 metadata with Invocable and adds function modifier flags such as inline and
 * infix.
 */
package app.callable

import core.Invocable

interface FunctionInfo<out R : Any> : Callable2<R>, Invocable<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
