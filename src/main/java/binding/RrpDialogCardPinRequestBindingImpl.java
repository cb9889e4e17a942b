package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.dPin.DPinInput;

import app.bindingadapter.ButtonBinder;

import app.binding.CvvPinFormBinding;

public final class RrpDialogCardPinRequestBindingImpl extends CvvPinFormBinding {
  public long mDirtyFlags;

  /**
   * Views are passed in already resolved. The flags stay 0 until invalidateAll runs, so nothing is
   * pending right after construction.
   */
  public RrpDialogCardPinRequestBindingImpl(DataBindingComponent bindingComponent, View root_, Submit submit,
      CvvInput cvvInput, DPinInput dPinInput) {
    super(bindingComponent, root_, submit, cvvInput, dPinInput);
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll, because 0x1 is the only bit ever set.
    if ((dirtyFlags & 0x1L) != 0) {
      {
        ButtonBinder.bind(submit, submit.getResources().getString(R.string.last_three_transaction), null, null, null, null);
        cvvInput.getResources().getString(R.string.cvv2);
        dPinInput.getResources().getString(R.string.second_pass);
      }
    }
  }
}
