/*
 * Gives a switch over ResultStatus fixed case numbers. The entry at a constant's ordinal holds 1
 * for LOADING, 2 for SUCCESS, 3 for UNAUTHORIZED, 4 for ERROR, and 0 for any other constant.
 */
package app.selectcard.support;

import app.network.ResultStatus;

/** Maps each {@link ResourceStatus} constant to the index used by a switch over it. */
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$app$resource$ResourceStatus;

    static {
        // Sized from values(), so every ordinal is a valid index; constants left unmapped keep 0.
        int[] mapping = new int[ResultStatus.values().length];
        try {
            // Each store is guarded on its own, so a missing constant only leaves its slot at 0
            // instead of failing class initialization.
            mapping[ResultStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.UNAUTHORIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResultStatus.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resource$ResourceStatus = mapping;
    }
}
