package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.ui.hilt.SimOperatorHolder;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import numberinput.NumberInputBinder;
import app.bindingadapter.ButtonBinder;

import app.binding.ImageGridBinding;

/**
 * Binding for the SIM selection layout. Only the submit button text and the number input texts are
 * bound, and both come from string resources.
 */
public final class RrpFragmentMobileInfoForInternetBindingImpl extends ImageGridBinding {

    /**
     * Maps view resource ids to fixed slot numbers. Each id must keep a unique slot within this
     * layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 0x1 records a change to the view model and bit 0x2 a full invalidation. Read and written
     * only under this object's lock.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.scrollView, 3);
        VIEW_IDS.put(R.id.layout_edittext, 4);
        VIEW_IDS.put(R.id.btn_my_sim, 5);
        VIEW_IDS.put(R.id.layout_operators, 6);
        VIEW_IDS.put(R.id.logo_rightel, 9);
        VIEW_IDS.put(R.id.logo_hamrah_aval, 7);
        VIEW_IDS.put(R.id.logo_irancell, 8);
    }

    public RrpFragmentMobileInfoForInternetBindingImpl(DataBindingComponent bindingComponent, View root, Submit submit, ImageView logoHamrahAval, NumberInput numberInput, ImageView logoIrancell, ImageView logoRightel, ImageView logoTalia) {
        super(bindingComponent, root, submit, logoHamrahAval, numberInput, logoIrancell, logoRightel, logoTalia);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other local field id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SimOperatorHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SimOperatorHolder ViewModel, int fieldId) {
        // Field id 0 means the whole view model object changed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 2 carries the view model; nothing in this layout is bound to it
        if (2 == variableId) {
            SimOperatorHolder viewModel = (SimOperatorHolder) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock. A change that arrives during binding then sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The static texts are rebound only when the invalidation bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {

            ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.select_package),  null,  null, null, null);

            NumberInputBinder.bindNumberInput(this.numberInput, this.numberInput.getResources().getString(R.string.mobile_number_sample),  null, null, 11, 11, this.numberInput.getResources().getString(R.string.mobile_number));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving exactly bit 0x2 set before the rebind is
            // scheduled.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
