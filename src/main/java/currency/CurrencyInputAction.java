package currency;

import android.text.InputFilter;

import androidx.annotation.Nullable;

import com.evdaza.refahplus.component.CurrencyInput;

/**
 * Binding adapter of the CurrencyInput component: the amount field's hint, its maximum length and
 * the title its error messages use. A null value leaves that setting as it is.
 */
public final class CurrencyInputAction {
  private CurrencyInputAction() {
  }

  public static void bind(CurrencyInput view, @Nullable String hint, @Nullable Integer maxLength,
      @Nullable String errorTitle) {
    if (hint != null) {
      view.getBinding().currencyInput.setHint(hint);
    }
    if (maxLength != null) {
      view.getBinding().currencyInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
    if (errorTitle != null) {
      view.setErrorTitle(errorTitle);
    }
  }
}
