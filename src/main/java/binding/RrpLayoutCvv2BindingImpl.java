package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdaza.refahplus.R;

import app.binding.Cvv2FormBinding;

public final class RrpLayoutCvv2BindingImpl extends Cvv2FormBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.layout_edittext_cvv2, 1);
    viewIds.put(R.id.cvv2Txt, 2);
    viewIds.put(R.id.cvv2Error, 3);
  }

  public long mDirtyFlags;

  /**
   * Views arrive already resolved. The flags stay 0 until invalidateAll runs, so no bindings are
   * pending after construction.
   */
  public RrpLayoutCvv2BindingImpl(DataBindingComponent bindingComponent, View root_, TextView errorText,
      TextInputEditText cvv2EditText, TextInputLayout cvv2InputLayout) {
    super(bindingComponent, root_, errorText, cvv2EditText, cvv2InputLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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
    // There are no expressions, so executing only marks the binding as clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
