/*
 * Binds the two Submit buttons of the insurance bill dialog from resources; the title and text
 * views are handed to the superclass and get no values here. With no variables and no observed
 * fields, only invalidateAll sets a dirty bit (0x1). The next executeBindings uses that bit to
 * label both buttons and to give the confirm button its own background drawable and text colour.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import app.binding.BimeIranDialogBinding;

public final class RrpDialogBimeIranBindingImpl extends BimeIranDialogBinding {

    /**
     * Maps each dialog view id to its binding slot. Slots run from 3 to 16 but not in layout
     * order: title_due_date is 15 while text_due_date is 14. The last id comes from the
     * androidx.media library's R class.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_items, 3);
        viewIds.put(R.id.title_payment_id, 7);
        viewIds.put(R.id.text_payment_id, 9);
        viewIds.put(R.id.title_amount, 11);
        viewIds.put(R.id.text_amount, 13);
        viewIds.put(R.id.title_due_date, 15);
        viewIds.put(R.id.text_due_date, 14);
        viewIds.put(R.id.title_insurance_bill_type, 5);
        viewIds.put(R.id.text_insurance_bill_type, 6);
        viewIds.put(R.id.title_insurance_id, 8);
        viewIds.put(R.id.text_insurance_id, 10);
        viewIds.put(R.id.text_name_title, 12);
        viewIds.put(R.id.text_insurancer_name, 4);
        viewIds.put(androidx.media.R.id.icon, 16);
    }

    public long mDirtyFlags;

    /**
     * Takes fourteen views after the root, in the positional order the superclass expects; twelve
     * of them are TextViews, so an order slip compiles and fills the wrong fields.
     */
    public RrpDialogBimeIranBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Submit cancelButton, Submit confirmButton, TextView titlePaymentId, TextView textPaymentId, TextView titleAmount, TextView textAmount, TextView titleDueDate, TextView textDueDate, TextView titleInsuranceBillType, TextView textInsuranceBillType, TextView titleInsuranceId, TextView textInsuranceId, TextView textNameTitle, TextView textInsurancerName) {
        super(bindingComponent, root, cancelButton, confirmButton, titlePaymentId, textPaymentId, titleAmount, textAmount, titleDueDate, textDueDate, titleInsuranceBillType, textInsuranceBillType, titleInsuranceId, textInsuranceId, textNameTitle, textInsurancerName);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are reset to zero under the lock, a second executeBindings call with
        // no new invalidation binds nothing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels cross the field names: cancelButton shows R.string.confirm, and confirmButton
        // shows R.string.cancel with the shape_rounded_disable drawable and the hintColor colour.
        if ((dirtyFlags & 0x1L) != 0) {


            // cancelButton: BimeIranDialogClickListener action 0, which opens the payment
            ButtonBinder.bind(cancelButton, cancelButton.getResources().getString(R.string.confirm), null, null, null, null);

            // confirmButton: action 1, which closes the dialog and leaves the inquiry
            ButtonBinder.bind(confirmButton, confirmButton.getResources().getString(R.string.cancel), null, AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.shape_rounded_disable), ViewDataBinding.getColorFromResource(confirmButton, R.color.hintColor), null);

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
