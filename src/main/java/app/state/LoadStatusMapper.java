/*
 * Static lookup from ResultStatus ordinal to switch case numbers: LOADING to 1, SUCCESS to 2 and
 * ERROR to 3.
 */
package app.state;

import app.network.ResultStatus;

public abstract class LoadStatusMapper {

    public static final int[] $SwitchMap$app$status$LoadStatus;

    static {
        // Sized to the enum's runtime constant count; any constant not set below maps to 0, and a
        // missing one is skipped.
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
