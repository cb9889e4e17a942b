package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evdaza.refahplus.R;

import app.binding.PaymentMethodsBinding;

public final class FragmentKahrobaPaymentBindingImpl extends PaymentMethodsBinding {

    /**
     * Indices 1 to 7 match the positions read from boundViews in the private constructor.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progressbar, 1);
        viewIds.put(R.id.desc, 2);
        viewIds.put(R.id.toggle_group, 3);
        viewIds.put(R.id.payment_nfc, 4);
        viewIds.put(R.id.generate_qr, 5);
        viewIds.put(R.id.scan_qr, 6);
        viewIds.put(R.id.fragment_container, 7);
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 1. Any nonzero
     * value counts as pending.
     */
    public long pendingFlags = -1;

    public FragmentKahrobaPaymentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots are needed: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // index 0 is the root layout, index 7 the fragment container that has no field
    private FragmentKahrobaPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        super(bindingComponent, root,
                (TextView) boundViews[2],
                (Button) boundViews[5],
                (Button) boundViews[4],
                (LinearProgressIndicator) boundViews[1],
                (Button) boundViews[6],
                (MaterialButtonToggleGroup) boundViews[3]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // The views are assigned before this point. invalidateAll then schedules the first
        // executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }
}
