/*
 * Describes an invocable member: positional and map-based calls, its parameters, return type, type
 * parameters, visibility and modifier flags.
 */
package app.callable

interface Callable2<out R : Any> : Annotated {
    fun call(vararg args: Any?): R
    fun callBy(args: Map<Any?, Any?>): R

    val parameters: List<Any>
    val returnType: CallableType
    val typeParameters: List<Any>
    val visibility: Visibility?
    val isAbstract: Boolean
    val isFinal: Boolean
    val isOpen: Boolean
    val isSuspend: Boolean
}
