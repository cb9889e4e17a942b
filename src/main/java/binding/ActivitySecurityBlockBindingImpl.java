/*
 * Concrete binding for the security block layout, with no variables and no observed fields, so its
 * binding cycle only tracks whether a rebind is pending. invalidateAll sets the single dirty bit
 * and schedules a rebind; executeBindings later clears the flags without updating any view, and
 * hasPendingBindings reports whether the bit is still set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import databinding.ActivitySecurityBlockBinding;

import com.evdaza.refahplus.R;

public final class ActivitySecurityBlockBindingImpl extends ActivitySecurityBlockBinding {
    /**
     * Maps layout view ids to binding slot indexes in the form ViewDataBinding.mapBindings takes:
     * img goes to 1, des to 2 and button to 3.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.des, 2);
        viewIds.put(R.id.button, 3);
    }

    public long mDirtyFlags;

    public ActivitySecurityBlockBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Button button, TextView textView, ImageView imageView, LinearLayout linearLayout) {
        super(bindingComponent, root, button, textView, imageView, linearLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock that invalidateAll uses keeps a concurrent
        // invalidation from being lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
