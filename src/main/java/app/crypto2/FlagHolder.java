package app.crypto2;

/**
 * One flag that Kind.applyTo sets from a kind's code; a loader shares one holder between the
 * entries it reads. step and counter are the static counters Kind's branches update.
 */
public final class FlagHolder {
    public static int step;
    public static int counter;
    public boolean flag;
}
