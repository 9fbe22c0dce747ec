package core

/**
 * Something that can be called and yields an R; the common supertype of the callable descriptions.
 */
interface Invocable<out R> : Function<R>
