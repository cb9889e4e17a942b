package bottomnav;

import navigation.NavigationMenuView;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewCompat;

import com.evdaza.refahplus.R;

import java.util.ArrayList;

/**
 * Measures and lays out bottom navigation items in one row, taking width limits from four
 * dimension resources. onMeasure picks a width for every child, stores it in itemWidths, and
 * measures each visible child at exactly that width. onLayout then places the children edge to
 * edge in the layout direction. With horizontal translation on and shifting active, the selected
 * item gets a wider slot.
 */
public final class BottomNavigationMenuView extends NavigationMenuView {
    /**
     * Holds one entry per child, by index, with 0 for gone children. It is cleared and refilled on
     * every onMeasure.
     */
    public final ArrayList itemWidths = new ArrayList();
    public boolean horizontalTranslationEnabled;
    public final int maxActiveItemWidth;
    public final int maxItemWidth;
    public final int minActiveItemWidth;
    public final int minItemWidth;

    public BottomNavigationMenuView(Context context) {
        super(context);
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, so the row sizes to its items and centers
        // in its parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.maxActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.minActiveItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        // Children are laid out at full height one after another. With layout direction 1 (RTL),
        // they are placed from the right edge. For example, widths 100 and 120 in a 300 px row
        // give 200..300 and then 80..200.
        int width = right - left;
        int height = bottom - top;
        int used = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // 8 is View.GONE. Gone children get no slot and do not advance the offset.
            if (childAt.getVisibility() != 8) {
                if (ViewCompat.getLayoutDirection(this) == 1) {
                    int end = width - used;
                    childAt.layout(end - childAt.getMeasuredWidth(), 0, end, height);
                } else {
                    childAt.layout(used, 0, childAt.getMeasuredWidth() + used, height);
                }
                used += childAt.getMeasuredWidth();
            }
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MenuBuilder menu = getMenu();
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int visibleCount = menu.getVisibleItems().size();
        int childCount = getChildCount();
        ArrayList arrayList = this.itemWidths;
        arrayList.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so every child fills the full height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
        int labelVisibilityMode = getLabelVisibilityMode();
        // Shifting layout: requested explicitly, or automatic with more than three items.
        boolean shifting = labelVisibilityMode == -1 ? visibleCount > 3 : labelVisibilityMode == 0;
        int maxActive = this.maxActiveItemWidth;
        if (shifting && this.horizontalTranslationEnabled) {
            View selectedChild = getChildAt(getSelectedItemPosition());
            int activeWidth = this.minActiveItemWidth;
            if (selectedChild.getVisibility() != 8) {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST. The selected child may be narrower
                // than maxActive but never wider, and never narrower than minActiveItemWidth.
                selectedChild.measure(View.MeasureSpec.makeMeasureSpec(maxActive, Integer.MIN_VALUE), heightSpec);
                activeWidth = Math.max(activeWidth, selectedChild.getMeasuredWidth());
            }
            // Counts the visible items other than the selected one, taking the total from the
            // menu's visible items.
            int visibility = visibleCount - (selectedChild.getVisibility() != 8 ? 1 : 0);
            // Caps the active width so every other item can still get minItemWidth. For example,
            // with width 400, 4 items, measured active width 150, maxActive 168 and minItemWidth
            // 56, visibility is 3 and activeItemWidth is min(232, 150) = 150.
            int activeItemWidth = Math.min(width - (this.minItemWidth * visibility), Math.min(activeWidth, maxActive));
            int remaining = width - activeItemWidth;
            // The zero check avoids division by zero. Continuing the example, 250 / 3 = 83,
            // assuming maxItemWidth is not smaller, so extra is 250 - 249 = 1.
            int inactiveItemWidth = Math.min(remaining / (visibility == 0 ? 1 : visibility), this.maxItemWidth);
            int extra = remaining - (visibility * inactiveItemWidth);
            for (int index = 0; index < childCount; index++) {
                int itemWidth = 0;
                if (getChildAt(index).getVisibility() != 8) {
                    int base = index == getSelectedItemPosition() ? activeItemWidth : inactiveItemWidth;
                    // Leftover pixels go one each to the earliest visible children, so the widths
                    // add up to the available width.
                    if (extra > 0) {
                        extra--;
                        base++;
                    }
                    itemWidth = base;
                }
                arrayList.add(Integer.valueOf(itemWidth));
            }
        } else {
            // Equal widths capped at maxActive. For example, width 362 with 5 items gives 72 each,
            // extra 2, and the first two visible items get 73.
            int itemWidth = Math.min(width / (visibleCount == 0 ? 1 : visibleCount), maxActive);
            int extra = width - (visibleCount * itemWidth);
            for (int index = 0; index < childCount; index++) {
                int childWidth = 0;
                if (getChildAt(index).getVisibility() != 8) {
                    childWidth = itemWidth;
                    if (extra > 0) {
                        childWidth++;
                        extra--;
                    }
                }
                arrayList.add(Integer.valueOf(childWidth));
            }
        }
        int totalWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                // Measures each child at exactly its stored width and copies the result into its
                // layout params. The row's own width is the sum of these, which can be less than
                // the available width.
                child.measure(View.MeasureSpec.makeMeasureSpec(((Integer) arrayList.get(index)).intValue(), 1073741824), heightSpec);
                child.getLayoutParams().width = child.getMeasuredWidth();
                totalWidth += child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(totalWidth, height);
    }

    public void setItemHorizontalTranslationEnabled(boolean enabled) {
        // Only stores the flag; onMeasure reads it the next time it runs.
        this.horizontalTranslationEnabled = enabled;
    }
}
