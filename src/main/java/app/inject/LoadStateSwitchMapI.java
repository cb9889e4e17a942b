/*
 * Maps each ResultStatus ordinal to a case label, LOADING to 1, SUCCESS to 2 and ERROR to 3.
 */
package app.inject;

import app.network.ResultStatus;

public abstract class LoadStateSwitchMapI {
    public static final int[] $SwitchMap$app$resource$Status;

    static {
        // Length follows the enum loaded at runtime; ordinals not assigned below stay 0, meaning
        // no matching case.
        int[] ordinals = new int[ResultStatus.values().length];
        try {
            ordinals[ResultStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[ResultStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[ResultStatus.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$app$resource$Status = ordinals;
    }
}
