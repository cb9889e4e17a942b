package d5;

/** Slot tied to an owner of type {@link a}: one method claims it, the other frees it. */
public abstract class c {
    public abstract boolean a(a owner);

    public abstract E4.d_2[] b(a owner);
}
