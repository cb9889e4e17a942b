package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import app.binding.InquiryFormBinding2;

/**
 * The binding of fragment_inquiries_documents_credit under the name its screens use.
 */
public abstract class DocumentCreditBinding extends InquiryFormBinding2 {
  protected DocumentCreditBinding(final DataBindingComponent _bindingComponent, final View _root, final Submit inquiryButton, final NumberInput inputInquiryDocument, final NumberInput inputNationalCode) {
    super(_bindingComponent, _root, inquiryButton, inputInquiryDocument, inputNationalCode);
  }

  @NonNull
  public static DocumentCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_documents_credit, root, attachToRoot);
  }

  @NonNull
  public static DocumentCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_documents_credit, null, false);
  }
}
