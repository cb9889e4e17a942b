/*
 * Runtime-retained annotation whose single string value is optional and defaults to empty.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderName {
    String value() default "";
}
