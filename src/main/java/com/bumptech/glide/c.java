package com.bumptech.glide;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Static helpers that the shrinker merged into one class under this package; not part of Glide.
 * z and e are Kotlin's Result helpers, l builds an enum's entries, j writes a debug log line.
 */
public final class c {
    private c() {
    }

    /**
     * Throws the exception that a failed continuation result carries; any other result passes.
     */
    public static void z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Wraps an exception as the failed result that a continuation is resumed with.
     */
    public static Object e(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * The entries of an enum, from its values().
     */
    public static <E extends Enum<E>> EnumEntries<E> l(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /**
     * Logs the formatted message at debug level under the tag.
     */
    public static void j(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }
}
