/*
 * Binds rrp_fragment_select_internet_package, which holds a TabLayout and a ViewPager2, and
 * inflates it through DataBindingUtil. The binding only stores both views. Nothing here connects
 * the tabs to the pager's pages; that has to be done on the returned fields after inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evdaza.refahplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public TabsBaseBinding(DataBindingComponent bindingComponent, @NonNull View root_,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        // Reserves one observable local field, id 0.
        super((Object) bindingComponent, root_, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_internet_package, root, attachToRoot);
    }

    @NonNull
    public static TabsBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_internet_package, null, false);
    }
}
