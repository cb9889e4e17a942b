package app.viewbinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of one row of the Obmemex token list (list_item_dena_card): the card, its number,
 * pay button, favourite mark, art image and menu button. CardListAdapter looks the views up itself
 * and hands them in.
 */
public final class ListItemDenaCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView favImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageButton more;

  public ListItemDenaCardBinding(@NonNull CardView rootView, @NonNull TextView cardNumber,
      @NonNull FloatingActionButton fab, @NonNull ImageView favImg, @NonNull ImageView img,
      @NonNull ImageButton more) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.fab = fab;
    this.favImg = favImg;
    this.img = img;
    this.more = more;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
