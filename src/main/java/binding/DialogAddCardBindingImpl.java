package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

import app.bindingadapter.ButtonBinder;

import app.binding.CardFormBinding;

public final class DialogAddCardBindingImpl extends CardFormBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Untagged views take slots 7 to 11. Slots 1 to 6 are tagged views and slot 0 is the root.
    viewIds.put(R.id.layout_exp_date, 7);
    viewIds.put(R.id.t1, 8);
    viewIds.put(R.id.t2, 9);
    viewIds.put(R.id.otp_layout, 10);
    viewIds.put(R.id.edittext_d_Pin, 11);
  }

  public long mDirtyFlags;

  public DialogAddCardBindingImpl(View root_, DataBindingComponent bindingComponent) {
    // Twelve slots, indices 0 to 11.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 12, null, viewIds));
  }

  private DialogAddCardBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    // Slot order differs from parameter order: submit is slot 6, cancel slot 5, and the edit text
    // comes from the id-mapped slot 11.
    super(bindingComponent, root_, (Submit) bindings[6],
        (Submit) bindings[5],
        (EditText) bindings[11],
        (CardInput) bindings[1],
        (CvvInput) bindings[2],
        (Spinner) bindings[3],
        (Spinner) bindings[4],
        (TextView) bindings[8], (TextView) bindings[9]);
    LinearLayout layoutExpDate = (LinearLayout) bindings[7];
    ConstraintLayout otpLayout = (ConstraintLayout) bindings[10];
    // Replaced right away by invalidateAll below, which sets only bit 0x1.
    mDirtyFlags = -1L;
    submitButton.setTag(null);
    cancelButton.setTag(null);
    cardInput.setTag(null);
    cvvInput.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    monthSpinner.setTag(null);
    yearSpinner.setTag(null);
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All six views are configured only when bit 0x1 is set, which happens only through
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      {
        ButtonBinder.bind(submitButton, submitButton.getResources().getString(R.string.registration), null, null, null, null);
        ButtonBinder.bind(cancelButton, cancelButton.getResources().getString(R.string.request_activation_code), null, AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.shape_rounded_accent), null, null);
        app.cardinput.CardInputBinder.bindCardText(cardInput, cardInput.getResources().getString(R.string.card_number), null);
        cvvInput.getResources().getString(R.string.cvv2);
        app.db.SpinnerBindingAdapter.setItems(monthSpinner, null, monthSpinner.getResources().getString(R.string.please_select_month),null, monthSpinner.getResources().getString(R.string.month));
        app.db.SpinnerBindingAdapter.setItems(yearSpinner, null, yearSpinner.getResources().getString(R.string.please_select_year),null, yearSpinner.getResources().getString(R.string.year));
      }
    }
  }
}
