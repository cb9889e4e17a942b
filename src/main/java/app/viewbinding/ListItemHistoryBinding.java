package app.viewbinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one row of the login history list (list_item_history): the card and its ip,
 * name and time texts. HistoryAdapter looks the views up itself and hands them in.
 */
public final class ListItemHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ip;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public ListItemHistoryBinding(@NonNull CardView rootView, @NonNull TextView ip,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.ip = ip;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
