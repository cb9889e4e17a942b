package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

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
        // Reserves one local field for an observable, unlike bindingIndex, which stays 0.
        super((Object) bindingComponent, root_, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
