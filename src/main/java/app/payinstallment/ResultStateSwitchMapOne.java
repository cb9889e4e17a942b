/*
 * Table from ResultStatus ordinal to a case number from 1 to 3, filled once at class load.
 */
package app.payinstallment;

import app.network.ResultStatus;

// Maps each ResultState to its switch case label.
public abstract class ResultStateSwitchMapOne {
    public static final int[] $SwitchMap$app$state$ResultState;

    static {
        // Sized by the enum at runtime; a status missing at runtime raises NoSuchFieldError, is
        // skipped, and its slot keeps 0.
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
