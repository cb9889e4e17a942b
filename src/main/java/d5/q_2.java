package d5;

import A4.v_2;

/** Collector that passes each value on to the wrapped target. */
public final class q_2 implements c5.h {
    public final b5.q_2 c;

    public q_2(b5.q_2 target) {
        c = target;
    }

    @Override
    public final Object emit(Object value, E4.d_2 continuation) {
        Object result = ((b5.p_2) c).f.a(continuation, value);
        // A suspend marker is passed up unchanged. Any other result collapses to the unit value.
        if (result == F4.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return v_2.a;
    }
}
