/*
 * Table from ResultStatus ordinal to case numbers, built once in the static initializer below.
 */
package app.payinstallment;

import app.network.ResultStatus;

// Maps each ResultState to its switch case label.
public abstract class ResultStateSwitchMapTwo {
    public static final int[] $SwitchMap$app$state$ResultState;

    static {
        // Array length follows the runtime enum size; a NoSuchFieldError for a missing constant
        // leaves its slot at 0.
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
