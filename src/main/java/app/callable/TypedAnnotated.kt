/*
 * Joins Classifier and Annotated, parameterised by a non-null type T.
 */
package app.callable

interface TypedAnnotated<T : Any> : Classifier, Annotated
