package app.inject;

import app.resource.Status;

public abstract class LoadStateSwitchMapI {
    public static final int[] $SwitchMap$app$resource$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[Status.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$app$resource$Status = ordinals;
    }
}
