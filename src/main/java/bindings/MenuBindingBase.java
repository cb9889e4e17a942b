package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

/**
 * Holds the two entries of the inquiries menu.
 */
public abstract class MenuBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout inquiriesCardConstraint;

  @NonNull
  public final TextView inquiriesCardText;

  @NonNull
  public final ConstraintLayout inquiriesBeneficiariesConstraint;

  @NonNull
  public final TextView inquiriesBeneficiariesText;

  protected MenuBindingBase(DataBindingComponent _bindingComponent, View _root, ConstraintLayout inquiriesCardConstraint, TextView inquiriesCardText, ConstraintLayout inquiriesBeneficiariesConstraint, TextView inquiriesBeneficiariesText) {
    super((Object) _bindingComponent, _root, 0);
    this.inquiriesCardConstraint = inquiriesCardConstraint;
    this.inquiriesCardText = inquiriesCardText;
    this.inquiriesBeneficiariesConstraint = inquiriesBeneficiariesConstraint;
    this.inquiriesBeneficiariesText = inquiriesBeneficiariesText;
  }

  @NonNull
  public static MenuBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_menu, root, attachToRoot);
  }

  @NonNull
  public static MenuBindingBase inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_inquiries_menu, null, false);
  }
}
