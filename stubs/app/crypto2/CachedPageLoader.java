// Stand-in for the payment SDK's core, which the first commit lacks (the project's own
// app/crypto2/CachedPageLoader.java needs the absent core and stays out of the build): the page
// loader's dispatcher that ObmemexHelper calls to load a token and to read the renew token.
package app.crypto2;

/**
 * Runs the page loader's operations by case number; without the core none runs.
 */
public final class CachedPageLoader {

    private CachedPageLoader() {
    }

    public static Object dispatch(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    /** The token whose time to live ObmemexHelper.getCdcvmTimeOut adds to the store's timeout. */
    public static final class RenewToken {
        public long timeToLive;
    }
}
