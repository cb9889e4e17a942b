/*
 * Exposes four text views of a layout as final fields and offers two inflate helpers that delegate
 * to DataBindingUtil. DataBindingUtil uses the layout resource id to create the matching binding
 * and passes the views it finds to the constructor. The binding observes no fields, as the zero
 * passed to super shows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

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
    super((Object) _bindingComponent, _root, 0);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextViews = appCompatTextViews;
  }

  @NonNull
  public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil looks up the binding for this layout id and returns it as this type; when
    // attachToRoot is true, the inflated root is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_setting, root, attachToRoot);
  }

  @NonNull
  public static DetailRowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_setting, null, false);
  }
}
