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
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.spinner.Spinner;

/**
 * Holds the views of the screen that adds a card: the card number, its alias and the expiry month and year.
 */
public abstract class AddCardBinding extends ViewDataBinding {
  @NonNull
  public final Submit confirmButton;

  @NonNull
  public final CardInput cardView;

  @NonNull
  public final TextInput aliasNameInput;

  @NonNull
  public final Spinner monthPicker;

  @NonNull
  public final Spinner yearPicker;

  protected AddCardBinding(DataBindingComponent _bindingComponent, View _root, Submit confirmButton, CardInput cardView, TextInput aliasNameInput, Spinner monthPicker, Spinner yearPicker) {
    super((Object) _bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.cardView = cardView;
    this.aliasNameInput = aliasNameInput;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_add_card, root, attachToRoot);
  }

  @NonNull
  public static AddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_add_card, null, false);
  }
}
