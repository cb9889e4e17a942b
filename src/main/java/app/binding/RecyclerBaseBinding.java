/*
 * Typed binding for the rrp_fragment_select_internet_package_content layout, whose only exposed
 * view is a RecyclerView. The base binding tracks one observable local field.
 * RrpFragmentSelectInternetPackageContentBindingImpl uses that slot for a SimOperatorHolder and
 * records its changes in pendingFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 1 reserves local field slot 0, which is the slot that the implementation's
        // onFieldChange dispatches on.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_internet_package_content, root, attachToRoot);
    }

    @NonNull
    public static RecyclerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_internet_package_content, null, false);
    }
}
