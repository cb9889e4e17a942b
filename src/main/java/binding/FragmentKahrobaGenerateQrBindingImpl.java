package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import app.binding.PriceInputBaseBinding;

/**
 * Price input layout binding with no stored variables. The only bound value is the constant submit
 * label, under bit 0x1.
 */
public final class FragmentKahrobaGenerateQrBindingImpl extends PriceInputBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor. Slot 0 is the root and
        // slot 1 the submit button, found by tag.
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.rd_no_price, 3);
        sViewsWithIds.put(R.id.rd_price, 4);
        sViewsWithIds.put(R.id.layout_price, 5);
        sViewsWithIds.put(R.id.price_input, 6);
        sViewsWithIds.put(R.id.img, 7);
    }

    public FragmentKahrobaGenerateQrBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // 8 is the size of the bindings array: the root, the tagged button and the six ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentKahrobaGenerateQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Submit) bindings[1], (ImageView) bindings[7], (ConstraintLayout) bindings[5],
                (CurrencyInput) bindings[6], (RadioGroup) bindings[2], (RadioButton) bindings[3],
                (RadioButton) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding tags are needed only while mapping, so they are cleared afterwards.
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the submit label stays unset.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.create_qr), null,
                            null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
