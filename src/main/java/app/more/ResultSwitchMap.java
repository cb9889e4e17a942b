package app.more;

import app.status.Status;

// Maps Status constants to switch case numbers.
public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$app$status$Status;

    static {
        // LOADING, SUCCESS and ERROR map to 1, 2 and 3, and any other constant stays 0. A constant
        // missing at runtime is skipped by the NoSuchFieldError catch.
        int[] map = new int[Status.values().length];
        try {
            map[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$Status = map;
    }
}
