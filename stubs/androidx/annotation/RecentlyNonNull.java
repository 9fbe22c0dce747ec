// Stand-in for the RecentlyNonNull annotation that Google Play services' libraries carry (not in androidx.annotation 1.8.1).
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
