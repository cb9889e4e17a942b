/*
 * Provides a concrete binding that holds no variables: viewIds maps twelve view resource IDs to
 * slots 1 through 12, and the dirty-flag methods track whether a rebind is due. invalidateAll
 * marks the binding dirty and schedules a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it without touching any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import com.evdaza.refahplus.R;

import app.binding.LayoutBaseBinding;

public final class RrpDialogCardServicesKahrobaBindingImpl extends LayoutBaseBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.bottom_sheet, 1);
    viewIds.put(R.id.items, 2);
    viewIds.put(R.id.t1, 3);
    viewIds.put(R.id.btn_edit, 4);
    viewIds.put(R.id.lbl_reviver_value, 5);
    viewIds.put(R.id.btn_activate, 6);
    viewIds.put(R.id.t2, 7);
    viewIds.put(R.id.t3, 8);
    viewIds.put(R.id.t4, 9);
    viewIds.put(R.id.t5, 10);
    viewIds.put(R.id.btn_delete, 11);
    viewIds.put(R.id.lbl_destination_card_number_value, 12);
  }

  /**
   * Bitmask of pending work; this class only writes 0 (clean) and 1 (set by invalidateAll), and it
   * starts at 0.
   */
  public long mDirtyFlags;

  public RrpDialogCardServicesKahrobaBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    // The flag is set under the lock before requestRebind, so hasPendingBindings, which reads
    // under the same lock, already sees the pending state when the rebind is scheduled.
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
    synchronized (this) {
      // Clearing under the lock pairs with invalidateAll; after this runs, hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
