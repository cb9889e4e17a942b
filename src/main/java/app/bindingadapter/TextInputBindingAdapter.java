package app.bindingadapter;

import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.component.TextInput;

import app.binding.PasswordInputBinding;

/**
 * Binding adapter of the TextInput component, called from the bindings' executeBindings. The
 * component keeps its layout's binding to itself, so it is looked up on the layout's root.
 */
public final class TextInputBindingAdapter {
  private TextInputBindingAdapter() {
  }

  private static PasswordInputBinding binding(TextInput view) {
    return DataBindingUtil.getBinding(view.getChildAt(0));
  }

  /** The component has no title view: the title shows as the field's hint until a hint is bound. */
  public static void setTitle(TextInput view, @Nullable String title) {
    if (title != null) {
      binding(view).inputField.setHint(title);
    }
  }

  public static void setHint(TextInput view, @Nullable String hint) {
    if (hint != null) {
      binding(view).inputField.setHint(hint);
    }
  }

  public static void setInputType(TextInput view, int inputType) {
    binding(view).inputField.setInputType(inputType);
  }

  public static void setMaxLength(TextInput view, int maxLength) {
    binding(view).inputField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
  }

  /** Empties and hides the message under the field. */
  public static void resetError(TextInput view) {
    PasswordInputBinding binding = binding(view);
    binding.messageView.setText("");
    binding.messageView.setVisibility(View.GONE);
  }
}
