/*
 * Layout-change listener that posts DispatchRunnable(0, manager) to the view only when the view's
 * bounds actually change.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager carouselLayoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager) {
        this.carouselLayoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CarouselLayoutManager carouselLayoutManager = this.carouselLayoutManager;
        // When all four old and new edges match, it returns early, so a relayout that moves
        // nothing posts nothing.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }
        // post queues the runnable on the view's message queue, so it runs later rather than
        // inside this layout callback.
        view.post(new DispatchRunnable(0, carouselLayoutManager));
    }
}
