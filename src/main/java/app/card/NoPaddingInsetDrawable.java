/*
 * An InsetDrawable that reports no padding and a minimum size of -1, so a View using it keeps its
 * own padding, and View's max of its own minimum and this ignores it.
 */
package app.card;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class NoPaddingInsetDrawable extends InsetDrawable {
    public NoPaddingInsetDrawable(Drawable drawable, int inLeft, int inTop, int inRight, int inBottom) {
        super(drawable, inLeft, inTop, inRight, inBottom);
    }

    @Override
    public boolean getPadding(Rect rect) {
        return false;
    }

    @Override
    public int getMinimumHeight() {
        return -1;
    }

    @Override
    public int getMinimumWidth() {
        return -1;
    }
}
