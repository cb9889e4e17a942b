package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.ProgressBinding;

/**
 * Binding for the loading row: icon, layout, text, progress bar and error text. It has no bound
 * expressions, so a bind only clears the dirty flags.
 */
public final class RrpLayoutSubmitBindingImpl extends ProgressBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_layout, 1);
    sViewsWithIds.put(androidx.media.R.id.icon, 2);
    sViewsWithIds.put(R.id.text_view, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.text_error, 5);
  }

  public long mDirtyFlags;

  /**
   * The views arrive already located. The constructor passes them to the superclass and does not
   * schedule a bind.
   */
  public RrpLayoutSubmitBindingImpl(
      @NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root,
      final ImageView icon,
      final LinearLayout mainLayout,
      final ProgressBar progressBar,
      final TextView textError,
      final TextView textView) {
    super(
        bindingComponent,
        root,
        icon,
        mainLayout,
        progressBar,
        textError,
        textView
        );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 keeps hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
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
      mDirtyFlags = 0;
    }
  }
}
