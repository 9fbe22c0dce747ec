/*
 * Empty marker interface that TypedAnnotated extends; it declares no members.
 */
package app.callable

interface Classifier
