/*
 * Runtime-retained marker annotation without members; only its presence, read by reflection,
 * carries meaning.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Sensitive {
}
