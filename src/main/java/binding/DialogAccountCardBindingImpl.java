package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

import app.binding.AccountTextBinding;

public final class DialogAccountCardBindingImpl extends AccountTextBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The account view takes slot 1. Slot 0 is the tagged root LinearLayout.
    viewIds.put(R.id.account, 1);
  }

  public long mDirtyFlags;

  public DialogAccountCardBindingImpl(View root_, DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the account view at 1.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, null, viewIds));
  }

  private DialogAccountCardBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, (AppCompatTextView) bindings[1]);
    mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root_);
    invalidateAll();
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
    // Nothing is bound, so this only clears the pending flag, and hasPendingBindings turns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
