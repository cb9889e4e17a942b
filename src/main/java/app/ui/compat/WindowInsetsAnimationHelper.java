/*
 * Builds WindowInsetsAnimation objects and their Bounds through static methods; noop does nothing.
 */
package app.ui.compat;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationHelper {

    /**
     * typeMask selects which inset types are animated, and durationMillis is passed on unchanged.
     */
    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noop() {}

    /**
     * Bounds takes the lower insets first, then the upper ones.
     */
    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
