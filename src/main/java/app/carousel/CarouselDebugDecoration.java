/*
 * Item decoration that, after the RecyclerView draws its children, draws one straight line per
 * keyline entry on top of them. The stroke width comes from a dimension resource. Endpoints are
 * read through the CarouselLayoutManager's b field, and the result of its a() picks which of two
 * lines is drawn.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.evdaza.refahplus.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {
    /**
     * Unmodifiable view over a new empty ArrayList, so add calls through this field throw
     * UnsupportedOperationException.
     */
    public final List<KeylineEntry> keylines = Collections.unmodifiableList(new ArrayList());
    public final Paint strokePaint = new Paint();

    public CarouselDebugDecoration() {
        // Starting width of 5; onDrawOver replaces it with the dimension resource on every draw.
        this.strokePaint.setStrokeWidth(5.0f);
        this.strokePaint.setColor(-65281);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.strokePaint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        Iterator<KeylineEntry> it = this.keylines.iterator();
        while (it.hasNext()) {
            Objects.requireNonNull(it.next());
            // blendARGB with a ratio of 0 returns the first color unchanged, so every line uses
            // the constructor's color.
            paint.setColor(ColorUtils.blendARGB(-65281, -16776961, 0.0f));
            // The layout manager must be a CarouselLayoutManager or this cast throws
            // ClassCastException. When a() is true, the line runs at x = 0 from b's end offset to
            // its size; otherwise it runs at y = 0 from b's start padding to its end boundary.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).a()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getEndOffset(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getSize(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getStartPadding(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).b.getEndBoundary(), 0.0f, paint);
            }
        }
    }
}
