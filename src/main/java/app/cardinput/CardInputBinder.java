package app.cardinput;

import androidx.annotation.Nullable;

import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.TextSelectCardInput;

/**
 * Binding adapter of the two card components, called from the bindings' executeBindings: the
 * title and, where one is bound, the card number. A null card number leaves the card as it is.
 */
public final class CardInputBinder {
  private CardInputBinder() {
  }

  public static void bindCardText(TextSelectCardInput view, @Nullable String title, @Nullable String cardNumber) {
    view.getBinding().labelText.setText(title);
    if (cardNumber != null) {
      view.setText(cardNumber);
    }
  }

  /** The card number field's hint is its title. */
  public static void bindCardText(CardInput view, @Nullable String title, @Nullable String cardNumber) {
    view.getBinding().cardInput.setHint(title);
    if (cardNumber != null) {
      view.setCardNumber(cardNumber);
    }
  }
}
