package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CustomButton;

import custombutton.CustomButtonBinder;

import com.evdaza.refahplus.databinding.RrpFragmentBillTypesBinding;

/**
 * Bill menu of six buttons whose labels and icons are constants, all bound under bit 0x1.
 */
public final class RrpFragmentBillTypesBindingImpl extends RrpFragmentBillTypesBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices in the bindings array; 7 and 8 hold the two container layouts.
        sViewsWithIds.put(R.id.layout_one, 7);
        sViewsWithIds.put(R.id.layout_two, 8);
    }

    public RrpFragmentBillTypesBindingImpl(DataBindingComponent bindingComponent, View root, CustomButton electricityButton,
            CustomButton gasButton, CustomButton mobileButton, CustomButton payBillButton,
            CustomButton telephoneButton, CustomButton waterButton) {
        super(bindingComponent, root, electricityButton, gasButton, mobileButton, payBillButton, telephoneButton,
                waterButton);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags starts at 0, so the buttons stay unlabeled until this runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so an invalidate during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six buttons rebind together, since there is no per-button bit. AppCompatResources
        // loads the drawables so vector icons also resolve on older platform versions.
        if ((dirtyFlags & 0x1L) != 0) {
                    CustomButtonBinder.bindButton(this.electricityButton,
                            this.electricityButton.getResources().getString(R.string.bill_electricity),
                            AppCompatResources.getDrawable(this.electricityButton.getContext(), R.drawable.ic_electricity_org));

                    CustomButtonBinder.bindButton(this.gasButton, this.gasButton.getResources().getString(R.string.bill_gas),
                            AppCompatResources.getDrawable(this.gasButton.getContext(), R.drawable.ic_gas_org));

                    CustomButtonBinder.bindButton(
                            this.mobileButton,
                            this.mobileButton.getResources().getString(R.string.bill_mobile),
                            AppCompatResources.getDrawable(this.mobileButton.getContext(), R.drawable.ic_phone));

                    CustomButtonBinder.bindButton(
                            this.payBillButton, this.payBillButton.getResources().getString(R.string.pay_bill),
                            AppCompatResources.getDrawable(this.payBillButton.getContext(), R.drawable.ic_bill));

                    CustomButtonBinder.bindButton(this.telephoneButton,
                            this.telephoneButton.getResources().getString(R.string.bill_telephone),
                            AppCompatResources.getDrawable(this.telephoneButton.getContext(), R.drawable.ic_telephone_org));

                    CustomButtonBinder.bindButton(this.waterButton, this.waterButton.getResources().getString(R.string.bill_water),
                            AppCompatResources.getDrawable(this.waterButton.getContext(), R.drawable.ic_water_org));
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
