/*
 * Coroutine context wrapper that keeps a throwable beside an inner context. fold, get, minusKey
 * and plus all return the inner context's answers unchanged. A context derived through plus or
 * minusKey is therefore the inner one's result and does not carry the throwable.
 */
package d5;

import kotlin.jvm.functions.Function2;

/** Context that carries an exception and forwards every operation to the wrapped context. */
public final class i_2 implements E4.i_2 {
    /**
     * No method here reads it; only code that reads this field directly sees the throwable.
     */
    public final Throwable c;
    public final E4.i_2 d;

    public i_2(E4.i_2 context, Throwable exception) {
        this.c = exception;
        this.d = context;
    }

    @Override
    public final Object fold(Object initial, Function2 function) {
        return d.fold(initial, function);
    }

    @Override
    public final E4.g get(E4.h key) {
        return d.get(key);
    }

    @Override
    public final E4.i_2 minusKey(E4.h key) {
        return d.minusKey(key);
    }

    @Override
    public final E4.i_2 plus(E4.i_2 context) {
        return d.plus(context);
    }
}
