package GalbeFen;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime for reflection; with no alternate, value is the only accepted name.
 */
@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NameAlias {
  /**
   * The name of the member.
   */
  String value();

  /**
   * Further names accepted for the member.
   */
  String[] alternate() default {};
}
