package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;

import bindings.MenuBindingBase;

/**
 * The binding of fragment_inquiries_menu under the name its screens use.
 */
public abstract class Wrapper extends MenuBindingBase {
  protected Wrapper(DataBindingComponent _bindingComponent, View _root, ConstraintLayout inquiriesCardConstraint, TextView inquiriesCardText, ConstraintLayout inquiriesBeneficiariesConstraint, TextView inquiriesBeneficiariesText) {
    super(_bindingComponent, _root, inquiriesCardConstraint, inquiriesCardText, inquiriesBeneficiariesConstraint, inquiriesBeneficiariesText);
  }

  @NonNull
  public static Wrapper inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_menu, root, attachToRoot);
  }

  @NonNull
  public static Wrapper inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_menu, null, false);
  }
}
