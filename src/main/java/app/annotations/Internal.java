/*
 * Runtime-retained marker annotation with no members, so it can be read through reflection while
 * the program runs.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Internal {
}
