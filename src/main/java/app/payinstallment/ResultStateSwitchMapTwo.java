package app.payinstallment;

import app.state.ResultState;

// Maps each ResultState to its switch case label.
public abstract class ResultStateSwitchMapTwo {
    public static final int[] $SwitchMap$app$state$ResultState;

    static {
        // Indexed by ordinal, with 0 for unlisted constants. Catching NoSuchFieldError keeps the
        // other entries if a constant disappears.
        int[] map = new int[ResultState.values().length];
        try {
            map[ResultState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultState.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ResultState.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$ResultState = map;
    }
}
