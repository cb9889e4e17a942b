package app.common;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one row of the Obmemex card picker (list_item_mana_card): the card number text.
 * CardListAdapter looks the view up itself and hands it in.
 */
public final class ListItemManaCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumber;

  public ListItemManaCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumber) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
