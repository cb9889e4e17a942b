package app.network;

import app.enums.IndexedCollection;

public enum ResultStatus {
    SUCCESS,
    ERROR,
    LOADING,
    UNAUTHORIZED;

    /**
     * Built from values(), so its order follows the declaration order above.
     */
    private static final IndexedCollection $ENTRIES = com.bumptech.glide.c.l(values());
}
