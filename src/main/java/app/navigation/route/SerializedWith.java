/*
 * Runtime-visible annotation naming a codec class, defaulting to RouteCodec itself when
 * unspecified.
 */
package app.navigation.route;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedWith {
    Class with() default RouteCodec.class;
}
