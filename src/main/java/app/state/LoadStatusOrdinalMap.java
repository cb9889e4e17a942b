/*
 * Static table turning a ResultStatus ordinal into a case number: LOADING 1, SUCCESS 2, ERROR 3.
 */
package app.state;

import app.network.ResultStatus;

public abstract class LoadStatusOrdinalMap {

    public static final int[] $SwitchMap$app$status$LoadStatus;

    static {
        // One slot per runtime constant; unlisted constants read as 0, and NoSuchFieldError skips
        // any that no longer exist.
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
