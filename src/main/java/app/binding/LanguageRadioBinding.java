/*
 * Binding for a dialog with two language RadioButtons. Its static inflate methods build it from a
 * single dialog layout through DataBindingUtil, and it tracks no observable fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class LanguageRadioBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final RadioButton farsi;

  public final RadioButton english;

  public LanguageRadioBinding(DataBindingComponent bindingComponent, View root,
      RadioButton farsi, RadioButton english) {
    super((Object) bindingComponent, root, 0);
    this.farsi = farsi;
    this.english = english;
  }

  @NonNull
  public static LanguageRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's generic result is cast to this class, so the layout named here must be
    // bound to it.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language, root, attachToRoot);
  }

  @NonNull
  public static LanguageRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller must place the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language, null, false);
  }
}
