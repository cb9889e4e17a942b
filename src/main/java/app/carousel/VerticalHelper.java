/*
 * Passes 0 to OrientationBounds and derives the same getters as HorizontalHelper from the
 * manager's height, width, and top and bottom padding.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class VerticalHelper extends OrientationBounds {

    public final CarouselLayoutManager layoutManager;

    public VerticalHelper(CarouselLayoutManager carouselLayoutManager) {
        super(0);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getSize() {
        // A height of 2000 with bottom padding 40 gives 1960.
        return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
    }

    @Override
    public final int getStartPadding() {
        return 0;
    }

    @Override
    public final int getEndBoundary() {
        return this.layoutManager.getWidth();
    }

    @Override
    public final int getStartEdge() {
        // Returns the full width or 0, depending on the manager's b().
        return this.layoutManager.b() ? this.layoutManager.getWidth() : 0;
    }

    @Override
    public final int getEndOffset() {
        return this.layoutManager.getPaddingTop();
    }
}
