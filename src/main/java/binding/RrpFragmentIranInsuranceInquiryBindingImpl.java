package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.zalrevia.FormViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import app.network.call.PaymentViewModel;
import numberinput.NumberInputBinder;
import app.bindingadapter.ButtonBinder;

import com.evdaza.refahplus.databinding.RrpFragmentZalreViaInquiryBinding;

public final class RrpFragmentIranInsuranceInquiryBindingImpl extends RrpFragmentZalreViaInquiryBinding {
  /**
   * The values that can be used in ID resolution *
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The two containers take slots 3 and 4. Slots 0 to 2 are the tagged root, the number input
    // and submit.
    viewIds.put(R.id.scv_inputs, 3);
    viewIds.put(R.id.container, 4);
  }

  public long mDirtyFlags;

  public RrpFragmentIranInsuranceInquiryBindingImpl(View root_, DataBindingComponent bindingComponent) {
    // Five slots, indices 0 to 4.
    this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 5, null, viewIds));
  }

  private RrpFragmentIranInsuranceInquiryBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
    super(bindingComponent, root_, (Submit) bindings[2], (NumberInput) bindings[1]);
    ConstraintLayout container = (ConstraintLayout) bindings[4];
    ScrollView scvInputs = (ScrollView) bindings[3];
    mDirtyFlags = -1L;
    submit.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.numberInput.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full rebind, and it is the only bit that sets up the number input.
      mDirtyFlags = 4L;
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
    // Only variable id 2, the view model, is accepted. Any other id returns false.
    if (2 == variableId) {
      FormViewModel ViewModel = (FormViewModel) value;
      // Registers the view model in local field slot 0 so that its changes reach onFieldChange.
      updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the registrations: 0 is the view model, 1 is its isLoading LiveData.
    switch (localFieldId) {
      case 0 :
      return onChangeViewModel((FormViewModel) object, fieldId);
      case 1 :
      return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(FormViewModel ViewModel, int fieldId) {
    switch (fieldId) {
      // Field id 0 means any property changed, which sets bit 0x1 for the next pass.
      case 0 :
      {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    switch (fieldId) {
      case 0 :
      {
        synchronized (this) {
          // Bit 0x2 records that the isLoading value changed.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The FormViewModel is read through its PaymentViewModel type to reach isLoading.
    PaymentViewModel viewModel = this.viewModel;
    boolean viewModelIsLoadingGetValue = false;
    LiveData<java.lang.Boolean> viewModelIsLoading = null;
    // Any of bits 0x1, 0x2 or 0x4 re-reads isLoading. A null view model leaves the LiveData null,
    // which also drops the earlier registration in slot 1.
    if ((dirtyFlags & 0x7L) != 0) {
      java.lang.Boolean viewModelIsLoadingValue = null;
      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading();
      }
      updateLiveDataRegistration(1, viewModelIsLoading);
      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        viewModelIsLoadingValue = viewModelIsLoading.getValue();
      }

      // safeUnbox turns a null Boolean into false.
      viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsLoadingGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
    }
    // The submit label is reapplied on any change. For example, flags 0x2 from isLoading alone
    // still reset the text.
    if ((dirtyFlags & 0x7L) != 0) {
      {
        ButtonBinder.bind(submit, submit.getResources().getString(R.string.inquiry), null, null, null, null);
      }
    }
    // Only a full invalidate (0x4) configures the number input. A view model change (0x1) leaves
    // it alone.
    if ((dirtyFlags & 0x4L) != 0) {
      {
        NumberInputBinder.bindNumberInput(numberInput, numberInput.getResources().getString(R.string.insurance_bill_id), Boolean.FALSE, null, 17, 17,numberInput.getResources().getString(R.string.insurance_bill_id));
      }
    }
  }
}
