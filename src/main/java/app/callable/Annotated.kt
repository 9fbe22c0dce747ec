/*
 * Gives any implementing element a list of its attached Java annotations.
 */
package app.callable

import java.lang.annotation.Annotation

interface Annotated {
    val annotations: List<Annotation>
}
