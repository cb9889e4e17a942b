package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import inquiries.InquiryViewModel;

import bindings.DocumentCreditBinding;

/**
 * Binds the inquiry form. Both number inputs take their loading state from viewModel.isLoading.
 */
public final class FragmentInquiriesDocumentsCreditBindingImpl extends DocumentCreditBinding {

  // Dirty bits: 0x1 viewModel, 0x2 viewModel.isLoading, 0x4 constant texts.
  public long mDirtyFlags = -1L;

  public FragmentInquiriesDocumentsCreditBindingImpl(@NonNull final View root,
      @NonNull final DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentInquiriesDocumentsCreditBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(
        bindingComponent,
        root,
        /*bindings[3]*/
        (Submit) bindings[3],
        /*bindings[2]*/
        (NumberInput) bindings[2],
        /*bindings[1]*/
        (NumberInput) bindings[1]
        );
    this.inquiryButton.setTag(null);
    this.inputInquiryDocument.setTag(null);
    this.inputNationalCode.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x7 mask, so a full invalidate also rebinds both inputs.
        mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (2 == variableId) {
      final InquiryViewModel ViewModel = (InquiryViewModel) variable;
      // Observes viewModel in local slot 0 and drops any earlier object there.
      updateRegistration(0, ViewModel);
      this.viewModel = ViewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private boolean onChangeViewModelIsLoading(final MutableLiveData<Boolean> ViewModelIsLoading,
      final int fieldId) {
    switch (fieldId) {
      // 0 reports a change of the whole object
      case 0: {
        synchronized(this) {
          // Only fieldId 0 marks a rebind. Any other field of isLoading returns false.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModel(final InquiryViewModel ViewModel, final int fieldId) {

    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    // Slots match updateRegistration(0, ...) for viewModel and updateLiveDataRegistration(1, ...)
    // for isLoading.
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((InquiryViewModel) object, fieldId);
      case 1:
        return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final java.lang.Boolean viewModelIsLoading;
    final InquiryViewModel viewModel = this.viewModel;
    final LiveData ViewModelIsLoading;

    if ((dirtyFlags & 0x7L) != 0) {
      if(viewModel != null) {
        ViewModelIsLoading = viewModel.isLoading();
      }
      else {
        ViewModelIsLoading = null;
      }
      // Re-registered on every pass so a new viewModel's isLoading is observed in place of the old
      // one. Null clears slot 1.
      updateLiveDataRegistration(1, ViewModelIsLoading);
      if(ViewModelIsLoading != null) {
        viewModelIsLoading = (Boolean) ViewModelIsLoading.getValue();
      }
      else {
        // With no viewModel or LiveData, the inputs get a null loading state.
        viewModelIsLoading = null;
      }
    }
    else {
      ViewModelIsLoading = null;
      viewModelIsLoading = null;
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // The button label is set only on a full invalidate.
      app.bindingadapter.ButtonBinder.bind(this.inquiryButton, inquiryButton.getResources().getString(R.string.inquiry), null, null, null, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      numberinput.NumberInputBinder.bindNumberInput(this.inputInquiryDocument, null, viewModelIsLoading, inputInquiryDocument.getResources().getString(R.string.error_document_credit_code), 16, null, this.inputInquiryDocument.getResources().getString(R.string.document_credit_code));
      numberinput.NumberInputBinder.bindNumberInput(this.inputNationalCode, null, viewModelIsLoading, inputNationalCode.getResources().getString(R.string.enter_national_code), 11, null, this.inputNationalCode.getResources().getString(R.string.national_code));
    }
  }
}
