package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.evdaza.refahplus.R;

import com.evdaza.refahplus.databinding.FragmentObmemexScanQrBinding;

public final class FragmentKahrobaScanQrBindingImpl extends FragmentObmemexScanQrBinding {

    /**
     * Maps the scanner view id to bound-view index 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.barcode_scanner, 1);
    }

    /**
     * Only invalidateAll sets this. executeBindings has nothing to bind and just clears it.
     */
    public long pendingFlags;

    public FragmentKahrobaScanQrBindingImpl(DataBindingComponent bindingComponent, View root, DecoratedBarcodeView barcodeScanner) {
        super(bindingComponent, root, barcodeScanner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
