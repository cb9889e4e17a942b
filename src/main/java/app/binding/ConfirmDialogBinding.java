/*
 * Holds typed references to the views of a confirmation dialog: two Submit buttons, an icon, a
 * frame layout and a text view, each passed in by a subclass and stored as a final field. No
 * inflate helper is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.component.Submit;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Submit actionPay;

  @NonNull
  public final Submit cancel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView transferConfirmText;

  public ConfirmDialogBinding(final DataBindingComponent _bindingComponent, final View _root,
      final Submit actionPay, final Submit cancel, final ImageView icon,
      final FrameLayout layout, final TextView transferConfirmText) {
    // The last argument, zero, is the count of observable local fields for ViewDataBinding, so no
    // change listeners are set up for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.actionPay = actionPay;
    this.cancel = cancel;
    this.icon = icon;
    this.layout = layout;
    this.transferConfirmText = transferConfirmText;
  }
}
