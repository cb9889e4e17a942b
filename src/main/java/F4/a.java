package F4;

import app.enums.IndexedCollection;

/**
 * Three states. $ENTRIES is built once from values() when the class loads.
 */
public enum a {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   private static final IndexedCollection $ENTRIES = com.bumptech.glide.c.l(values());
}
