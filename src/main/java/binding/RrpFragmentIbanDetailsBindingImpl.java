package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import com.evdaza.refahplus.databinding.RrpFragmentIbanDetailsBinding;

public final class RrpFragmentIbanDetailsBindingImpl extends RrpFragmentIbanDetailsBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Untagged views go to slots 3 to 7. Slots 0 to 2 hold the tagged root and the two buttons.
    viewIds.put(R.id.items, 3);
    viewIds.put(R.id.text_account_number, 5);
    viewIds.put(R.id.text_account_owner, 6);
    viewIds.put(R.id.text_iban, 4);
    viewIds.put(R.id.text_card_status, 7);
  }

  public long mDirtyFlags;

  public RrpFragmentIbanDetailsBindingImpl(View root_, DataBindingComponent bindingComponent) {
    // Eight slots, indices 0 to 7, one past the highest mapped slot 7.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 8, null, viewIds));
  }

  private RrpFragmentIbanDetailsBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, (Submit) bindings[1], (Submit) bindings[2], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
    LinearLayout items = (LinearLayout) bindings[3];
    // Overwritten at once by invalidateAll below, which leaves only bit 0x1.
    mDirtyFlags = -1L;
    cancelButton.setTag(null);
    confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, and it gates the button setup in executeBindings.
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
    // There are no variables, so any id returns true and the value is dropped.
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
      // Read and clear the flags under the lock so an invalidate racing with this call is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      {
        ButtonBinder.bind(cancelButton, cancelButton.getResources().getString(R.string.copy_iban_number), null, null, null, null);
        ButtonBinder.bind(confirmButton, confirmButton.getResources().getString(R.string.share), null, AppCompatResources.getDrawable(confirmButton.getContext(), R.drawable.shape_rounded_accent), null, null);
      }
    }
  }
}
