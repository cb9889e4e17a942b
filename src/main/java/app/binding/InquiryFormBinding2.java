/*
 * Binds an inquiry form with one Submit button and two NumberInput fields, inflated from a layout
 * resource through DataBindingUtil. It also carries an InquiryViewModel field for binding
 * expressions. Unlike the other bindings, it tells ViewDataBinding to track two observable local
 * fields, whose listeners a subclass would register.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import inquiries.InquiryViewModel;

public abstract class InquiryFormBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Submit inquiryButton;

  @NonNull
  public final NumberInput inputInquiryDocument;

  @NonNull
  public final NumberInput inputNationalCode;

  /**
   * Public and not final, and nothing in this class assigns it, so it stays null until set from
   * outside.
   */
  public InquiryViewModel viewModel ;

  public InquiryFormBinding2(final DataBindingComponent _bindingComponent, final View _root,
      final Submit inquiryButton, final NumberInput inputInquiryDocument,
      final NumberInput inputNationalCode) {
    // The value two makes ViewDataBinding reserve listener slots for two observable fields; a
    // subclass must use indices zero and one for them.
    super((Object) _bindingComponent, _root, 2);
    this.inquiryButton = inquiryButton;
    this.inputInquiryDocument = inputInquiryDocument;
    this.inputNationalCode = inputNationalCode;
  }

  @NonNull
  public static InquiryFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_documents_credit, root, attachToRoot);
  }

  @NonNull
  public static InquiryFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_documents_credit, null, false);
  }
}
