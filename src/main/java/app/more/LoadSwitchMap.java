package app.more;

import app.status.Status;

// Maps Status constants to switch case numbers.
public abstract class LoadSwitchMap {
    public static final int[] $SwitchMap$app$status$Status;

    static {
        // Only LOADING and SUCCESS get case numbers, and every other constant stays 0. A constant
        // missing at runtime is skipped by the NoSuchFieldError catch.
        int[] map = new int[Status.values().length];
        try {
            map[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$status$Status = map;
    }
}
