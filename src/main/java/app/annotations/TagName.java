/*
 * Runtime-retained annotation carrying one optional string value, empty when none is given.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagName {
    String value() default "";
}
