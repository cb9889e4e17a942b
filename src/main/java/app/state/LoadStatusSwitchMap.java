/*
 * Lookup from ResultStatus ordinal to the case numbers 1, 2 and 3 for LOADING, SUCCESS and ERROR.
 */
package app.state;

import app.network.ResultStatus;

public abstract class LoadStatusSwitchMap {

    public static final int[] $SwitchMap$app$status$LoadStatus;

    static {
        // The array length follows the enum at runtime; unset slots stay 0, and a removed constant
        // is tolerated through NoSuchFieldError.
        int[] iArr = new int[ResultStatus.values().length];
        try {
            iArr[ResultStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResultStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ResultStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$status$LoadStatus = iArr;
    }
}
