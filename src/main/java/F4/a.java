/*
 * Three constants in fixed order, COROUTINE_SUSPENDED, UNDECIDED and RESUMED, with their entries
 * cached in $ENTRIES.
 */
package F4;

import kotlin.enums.EnumEntries;

public enum a {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   private static final EnumEntries<a> $ENTRIES = com.bumptech.glide.c.l(values());
}
