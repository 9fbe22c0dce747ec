/*
 * Runtime-retained, documented annotation for fields and types that carries a single double value,
 * which reflection can read at run time.
 */
package GalbeFen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface UntilVersion {
  double value();
}
