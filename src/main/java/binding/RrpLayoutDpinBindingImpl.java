package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdaza.refahplus.R;

import app.binding.PinRequestBinding;

public final class RrpLayoutDpinBindingImpl extends PinRequestBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.edittext_d_Pin_layout, 1);
    viewIds.put(R.id.edittext_d_Pin, 2);
    viewIds.put(R.id.btn_requestPin, 3);
    viewIds.put(R.id.text_error, 4);
  }

  public long mDirtyFlags;

  /**
   * Views arrive already resolved. The flags start at 0 because the constructor never calls
   * invalidateAll.
   */
  public RrpLayoutDpinBindingImpl(DataBindingComponent bindingComponent, View root_,
      MaterialButton requestButton, ConstraintLayout pinLayout, TextInputEditText pinEditText,
      TextInputLayout pinInputLayout, TextView errorText) {
    super(bindingComponent, root_, requestButton, pinLayout, pinEditText, pinInputLayout, errorText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting bit 0x1 and requesting a rebind schedules executeBindings, which only clears the
      // bit again.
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
    // No expressions are bound, so this only clears the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
