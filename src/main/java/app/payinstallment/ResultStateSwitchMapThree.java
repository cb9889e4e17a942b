/*
 * Lookup from ResultStatus ordinal to case numbers 1, 2 and 3, built when the class loads.
 */
package app.payinstallment;

import app.network.ResultStatus;

// Maps each ResultState to its switch case label.
public abstract class ResultStateSwitchMapThree {
    public static final int[] $SwitchMap$app$state$ResultState;

    static {
        // Slots for statuses without an entry stay 0, and a constant absent at runtime is caught
        // and skipped.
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
        $SwitchMap$app$state$ResultState = map;
    }
}
