/*
 * Lookup from ResultStatus ordinals: LOADING is 1, SUCCESS is 2, ERROR is 3, and any other status
 * is 0; a NoSuchFieldError skips only its own slot.
 */
package app.more;

import app.network.ResultStatus;

// Maps Status constants to switch case numbers.
public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$app$status$Status;

    static {
        int[] map = new int[ResultStatus.values().length];
        try {
            map[ResultStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$Status = map;
    }
}
