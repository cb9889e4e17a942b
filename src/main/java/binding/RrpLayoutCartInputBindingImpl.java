package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.EditTextCustom;

import app.binding.CardSelectBaseBinding;

/**
 * Binds nothing from data. executeBindings only clears the pending flag.
 */
public final class RrpLayoutCartInputBindingImpl extends CardSelectBaseBinding  {

    /**
     * Maps eleven view ids to slots 1 through 11.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_scan_card, 1);
        viewIds.put(R.id.my_cards, 6);
        viewIds.put(R.id.scan_card_text, 11);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.btn_select_card, 5);
        viewIds.put(R.id.select_cards, 2);
        viewIds.put(R.id.layout_edittext, 7);
        viewIds.put(R.id.cardNumberInputs, 8);
        viewIds.put(R.id.bankIcon, 9);
        viewIds.put(R.id.input_card, 10);
        viewIds.put(R.id.cardMessage, 3);
    }

    /**
     * Arguments pass straight through by position. myCardInc becomes myCardsList, selectCardInc
     * becomes selectCardsList, and layoutInput becomes cardInputLayout.
     */
    public RrpLayoutCartInputBindingImpl(DataBindingComponent bindingComponent, View root, ImageView scanCardBtn, LinearLayout myCardInc, LinearLayout selectCardInc, TextView scanCardTxt, View divider, EditTextCustom cardInput, ConstraintLayout layoutInput, TextView selectCardTitle, TextView bankNameText, TextView cardMessageText) {

        super(bindingComponent, root, scanCardBtn, myCardInc, selectCardInc, scanCardTxt, divider, cardInput, layoutInput, selectCardTitle, bankNameText, cardMessageText);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 marks work pending until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
