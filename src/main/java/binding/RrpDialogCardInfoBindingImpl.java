package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;
import app.binding.CardInfoDialogBinding;

/**
 * Binds only the text and style of the cancel and confirm buttons of the transfer confirm dialog.
 * It has no variables or observed fields.
 */
public final class RrpDialogCardInfoBindingImpl extends CardInfoDialogBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 3 to 17 of the bindings array. All ids come from the app R except icon, which
        // comes from androidx.media.R.
        viewIds.put(R.id.layout_items, 8);
        viewIds.put(R.id.title_amount, 5);
        viewIds.put(R.id.text_amount, 10);
        viewIds.put(R.id.title_source_card, 12);
        viewIds.put(R.id.text_source_card, 11);
        viewIds.put(R.id.layout_destination, 14);
        viewIds.put(R.id.title_destination_card, 15);
        viewIds.put(R.id.text_destination_card, 7);
        viewIds.put(R.id.text_name_title, 4);
        viewIds.put(R.id.text_name, 9);
        viewIds.put(R.id.divider, 13);
        viewIds.put(R.id.layout_save_card, 3);
        viewIds.put(R.id.text_save_card, 6);
        viewIds.put(R.id.checkbox_save_card, 16);
        viewIds.put(androidx.media.R.id.icon, 17);
    }

    /**
     * This starts at 0 and the constructor does not call invalidateAll, so the buttons get their
     * text only after invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public RrpDialogCardInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Submit cancelButton, Submit confirmButton, SwitchMaterial saveCard,  View divider, LinearLayout layoutItems,LinearLayout  layoutDestination,TextView titleAmount ,TextView textAmount,TextView  titleSourceCard,TextView  textSourceCard,TextView  titleDestinationCard,TextView  textDestinationCard,TextView  textNameTitle,TextView  textName,TextView  textSaveCard) {
        super(bindingComponent, root, cancelButton, confirmButton, saveCard, divider, layoutItems, layoutDestination, titleAmount, textAmount, titleSourceCard, textSourceCard, titleDestinationCard, textDestinationCard, textNameTitle, textName, textSaveCard);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a change flagged during binding is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Cancel gets the rounded disabled shape and the hint color. Confirm gets only its text,
        // with null for every other argument.
        if ((dirtyFlags & 0x1L) != 0) {


            // cancelButton
            ButtonBinder.bind(cancelButton, cancelButton.getResources().getString(R.string.cancel), null, AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.shape_rounded_disable), ViewDataBinding.getColorFromResource(cancelButton, R.color.hintColor), null);

            // confirmButton
            ButtonBinder.bind(confirmButton, confirmButton.getResources().getString(R.string.confirm), null, null, null, null);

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
