package d5;

/** Continuation with the empty context that ignores every result. */
public final class k_2 implements E4.d_2 {
    public static final k_2 c = new k_2();

    @Override
    public final E4.i_2 getContext() {
        return E4.j_2.c;
    }

    @Override
    public final void resumeWith(Object result) {}
}
