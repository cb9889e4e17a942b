package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.BottomSheetMenuBinding;

public final class RrpDialogCardServicesBindingImpl extends BottomSheetMenuBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.bottom_sheet, 1);
    viewIds.put(R.id.items, 2);
    viewIds.put(R.id.btn_ussdPin, 6);
    viewIds.put(R.id.t1, 22);
    viewIds.put(R.id.div1, 5);
    viewIds.put(R.id.btn_account_card, 15);
    viewIds.put(R.id.t2, 13);
    viewIds.put(R.id.div2, 8);
    viewIds.put(R.id.btn_last_three_transaction, 18);
    viewIds.put(R.id.t3, 4);
    viewIds.put(R.id.div3, 11);
    viewIds.put(R.id.btn_edit, 21);
    viewIds.put(R.id.lbl_reviver_value, 16);
    viewIds.put(R.id.div4, 14);
    viewIds.put(R.id.btn_activate, 12);
    viewIds.put(R.id.t4, 7);
    viewIds.put(R.id.div5, 17);
    viewIds.put(R.id.btn_deactivate, 9);
    viewIds.put(R.id.t5, 10);
    viewIds.put(R.id.div6, 20);
    viewIds.put(R.id.btn_delete, 3);
    viewIds.put(R.id.lbl_destination_card_number_value, 19);
  }

  public long mDirtyFlags;

  /**
   * Every view arrives already resolved and is forwarded in the same order: the seven buttons,
   * then the five dividers, then the labels.
   */
  public RrpDialogCardServicesBindingImpl(DataBindingComponent bindingComponent, View root_, LinearLayout ussdButton,
      LinearLayout accountCardButton, LinearLayout lastTransactionsButton, LinearLayout editButton,
      LinearLayout activateButton, LinearLayout deactivateButton, LinearLayout deleteButton, View div1, View div2,
      View div3, View div4, View div5, TextView t1, TextView t2, TextView t3, TextView t4, TextView t5,
      TextView reviverValue, TextView destinationCardNumber) {
    super(bindingComponent, root_, ussdButton, accountCardButton, lastTransactionsButton, editButton, activateButton,
        deactivateButton, deleteButton, div1, div2, div3, div4, div5, t1, t2, t3, t4, t5, reviverValue,
        destinationCardNumber);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag. With no expressions, it just marks a pending rebind.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (mDirtyFlags != 0L);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound, so clearing the flag is all that lets hasPendingBindings report false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
