package app.selectcard.support;

import app.resource.ResourceStatus;

/** Maps each {@link ResourceStatus} constant to the index used by a switch over it. */
public abstract class LoadStateMapping {
    public static final int[] $SwitchMap$app$resource$ResourceStatus;

    static {
        // Constants not assigned below keep 0, so a switch sends them to its default branch.
        int[] mapping = new int[ResourceStatus.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            mapping[ResourceStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.UNAUTHORIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ResourceStatus.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resource$ResourceStatus = mapping;
    }
}
