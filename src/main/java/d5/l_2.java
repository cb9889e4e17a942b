package d5;

import A4.v_2;

/** Collector that drops every value. */
public final class l_2 implements c5.h {
    public static final l_2 c = new l_2();

    @Override
    public final Object emit(Object value, E4.d_2 continuation) {
        // Returns at once and never suspends, whatever the value.
        return v_2.a;
    }
}
