/*
 * An annotated type; Callable2 uses it for its returnType.
 */
package app.callable

interface CallableType : Annotated
