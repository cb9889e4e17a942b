package numberinput;

import android.text.InputFilter;

import androidx.annotation.Nullable;

import com.evdaza.refahplus.component.NumberInput;

/**
 * Binding adapter of the NumberInput component, called from the bindings' executeBindings. A null
 * value leaves that setting as it is; while loading the input is disabled.
 */
public final class NumberInputBinder {
  private NumberInputBinder() {
  }

  public static void bindNumberInput(NumberInput view, @Nullable String hint, @Nullable Boolean loading,
      @Nullable String errorMessage, @Nullable Integer maxLength, @Nullable Integer minLength, @Nullable String title) {
    view.setLabel(title);
    view.setHint(hint);
    view.setErrorMessage(errorMessage);
    if (maxLength != null) {
      view.getBinding().input.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
    if (minLength != null) {
      view.setMinimumLength(minLength);
    }
    if (loading != null) {
      view.getBinding().input.setEnabled(!loading);
    }
  }
}
