package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds four text views of detail rows. There are no variables and no observed fields.
 */
public abstract class DetailRowsBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final TextView appCompatTextView11;

  @NonNull
  public final TextView appCompatTextView12;

  @NonNull
  public final TextView appCompatTextViews;

  public DetailRowsBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView appCompatTextView, final TextView appCompatTextView11,
      final TextView appCompatTextView12, final TextView appCompatTextViews) {
    // 0 local observable slots, so nothing in this layout is observed.
    super((Object) _bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextViews = appCompatTextViews;
  }
}
