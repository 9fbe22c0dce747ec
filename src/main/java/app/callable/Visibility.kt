/*
 * Four visibility levels that Callable2.visibility reports when it is not null.
 */
package app.callable

enum class Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
