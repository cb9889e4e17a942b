/*
 * Runtime-retained marker annotation with no members, so its presence is all it records.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Untracked {
}
