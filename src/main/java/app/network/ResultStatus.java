/*
 * Four status constants; $ENTRIES caches their entries list, built from values() in declaration
 * order.
 */
package app.network;

import kotlin.enums.EnumEntries;

public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING,
    UNAUTHORIZED;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
