/*
 * Exposes the RecyclerView of the rrp_dialog_simcard_types_per_operator layout, with static
 * factories that inflate that layout through DataBindingUtil.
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

public abstract class ItemsRecyclerBinding extends ViewDataBinding {
        public final RecyclerView recyclerView;

    public ItemsRecyclerBinding(DataBindingComponent component,
          View root, RecyclerView recyclerView) {
        // A count of 0 means this binding registers no observable local fields.
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int NO_FLAGS = 0;

    @NonNull
    public static ItemsRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; root may be null, in which
        // case nothing is attached.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_simcard_types_per_operator, root, attachToRoot);
    }

    @NonNull
    public static ItemsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null root and false, giving a detached view
        // tree.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_simcard_types_per_operator, null, false);
    }
}
