/*
 * Wraps a lambda as a LiveData Observer and casts it, by type code, to one of three function types
 * for invoking, comparing and hashing. Equality goes through getFunctionDelegate, so two adapters
 * around the same function compare equal.
 */
package app.fasting.callbacks

import androidx.lifecycle.Observer
import app.evdaza.callbacks.SwitchCallback
import app.selectcard.support.SelectDestinationCardCallback
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Lambda

// Observer that forwards to a wrapped function; the type tells the function's class
class FunctionObserverAdapter(
    val callback: Lambda<*>,
    val type: Int
) : Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*> = when(type) {
        7 -> callback as SelectDestinationCardCallback
        6 -> callback as Function1<Any?, Any?>
        else -> callback as SwitchCallback
    }

    // Any Observer that is also a FunctionAdapter is compared by its delegate, even one of another
    // class; any other object is never equal.
    override fun equals(other: Any?): Boolean = other is Observer<*> && 
        other is FunctionAdapter &&
        when(type) {
            7 -> callback as SelectDestinationCardCallback
            6 -> callback as Function1<Any?, Any?>
            else -> callback as SwitchCallback
        } == other.getFunctionDelegate()

    // Hashes the same delegate that equals compares, so adapters that are equal also have equal
    // hashes.
    override fun hashCode(): Int = when(type) {
        7 -> (callback as SelectDestinationCardCallback).hashCode()
        6 -> (callback as Function1<Any?, Any?>).hashCode()
        else -> (callback as SwitchCallback).hashCode()
    }

    override fun onChanged(value: Any?) {
        when(type) {
            // If the type code does not match the lambda's real class, the cast throws
            // ClassCastException here.
            7 -> (callback as SelectDestinationCardCallback)(value)
            6 -> (callback as Function1<Any?, Any?>)(value)
            else -> (callback as SwitchCallback)(value)
        }
    }
}
