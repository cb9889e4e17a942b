/*
 * Lets a continuation run under another context. getContext answers with the stored context, while
 * results go to the inner continuation and the caller frame comes from it.
 */
package d5;

/** Continuation that replaces the context and forwards results to the wrapped continuation. */
public final class r_2 implements E4.d_2, G4.d_2 {
    public final E4.d_2 c;
    public final E4.i_2 d;

    public r_2(E4.d_2 continuation, E4.i_2 context) {
        this.c = continuation;
        d = context;
    }

    @Override
    public final G4.d_2 getCallerFrame() {
        E4.d_2 delegate = this.c;
        // The inner continuation serves as caller frame only if it is itself a frame; otherwise
        // null ends the frame chain here.
        return delegate instanceof G4.d_2 ? (G4.d_2) delegate : null;
    }

    @Override
    public final E4.i_2 getContext() {
        return d;
    }

    @Override
    public final void resumeWith(Object result) {
        c.resumeWith(result);
    }
}
