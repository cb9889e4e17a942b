/*
 * Lookup from ResultStatus ordinals: LOADING maps to 1 and SUCCESS to 2, while other statuses stay
 * 0; each entry has its own try, so a NoSuchFieldError skips only that slot.
 */
package app.more;

import app.network.ResultStatus;

// Maps Status constants to switch case numbers.
public abstract class LoadSwitchMap {
    public static final int[] $SwitchMap$app$status$Status;

    static {
        int[] map = new int[ResultStatus.values().length];
        try {
            map[ResultStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$Status = map;
    }
}
