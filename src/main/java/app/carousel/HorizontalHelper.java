/*
 * Derives bounds from a CarouselLayoutManager's live size and padding, passing 1 to
 * OrientationBounds. It supplies the getters that CarouselDebugDecoration reads, plus
 * getStartEdge.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class HorizontalHelper extends OrientationBounds {

    public final CarouselLayoutManager layoutManager;

    public HorizontalHelper(CarouselLayoutManager carouselLayoutManager) {
        super(1);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int getSize() {
        // Each getter reads the manager at call time, so it follows the latest layout size.
        return this.layoutManager.getHeight();
    }

    @Override
    public final int getStartPadding() {
        return this.layoutManager.getPaddingLeft();
    }

    @Override
    public final int getEndBoundary() {
        // A width of 1080 with right padding 24 gives 1056.
        return this.layoutManager.getWidth() - this.layoutManager.getPaddingRight();
    }

    @Override
    public final int getStartEdge() {
        return 0;
    }

    @Override
    public final int getEndOffset() {
        return 0;
    }
}
