/*
 * Gives NavigationItemView the bottom-navigation item layout and default margin. The base class
 * reads both through the two overridden getters, so each item view is built from these resources.
 */
package bottomnav;

import navigation.NavigationItemView;

import android.content.Context;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;

import com.evdaza.refahplus.R;

public final class BottomNavigationMenuConfig extends NavigationItemView {
    @Override // navigation.NavigationItemView
    @DimenRes
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override // navigation.NavigationItemView
    @LayoutRes
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationMenuConfig(Context context) {
        super(context);
    }
}
