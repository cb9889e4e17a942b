/*
 * Implements a binding for a layout holding only a RecyclerView, with no variables or expressions.
 * A single dirty flag records whether a rebind is pending: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it. All access to the flag is synchronized on the instance.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;

import databinding.RecyclerViewBinding;

public final class RrpFragmentRamzRialInvoiceBindingImpl extends RecyclerViewBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the rec_bill view id to slot 1 of the views array filled while the layout is scanned.
    sViewsWithIds.put(R.id.rec_bill, 1);
  }

  /**
   * Only the value 0x1, full rebind pending, is ever stored here besides zero.
   */
  public long mDirtyFlags;

  public RrpFragmentRamzRialInvoiceBindingImpl(
      @NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root,
      final RecyclerView recBill) {
    super(
        bindingComponent,
        root,
        recBill
        );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until executeBindings runs, for example right after inflation
        // triggers invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    // Accepts every variable id and reports success, but stores nothing, since the layout declares
    // no variables.
    return true;
  }


  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all that executeBindings does, because there are no expressions to
      // push into views.
      mDirtyFlags = 0;
    }
  }
}
