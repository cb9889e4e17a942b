// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/EntryStore2.java needs the absent core and stays out of the build): the entry
// store's dispatcher that ObmemexHelper calls for a token's timeout.
package app.crypto2;

/**
 * Runs the entry store's operations by case number; without the core none runs.
 */
public final class EntryStore2 {

    private EntryStore2() {
    }

    public static Object dispatch(Object[] args, int first, int second, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }
}
