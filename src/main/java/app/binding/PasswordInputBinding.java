/*
 * Wraps a password entry layout with a button, an edit text, a constraint layout and a message
 * text view. A generated subclass passes the found views to the constructor, which stores them
 * under different field names. A single inflate helper requires the caller to choose a parent and
 * whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class PasswordInputBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ConstraintLayout layoutPass;

  @NonNull
  public final TextView messageView;

  public PasswordInputBinding(final DataBindingComponent _bindingComponent, final View _root,
      final EditText editTextPassword, final ConstraintLayout layoutPass,
      final Button buttonConfirm, final TextView textOn) {
    // The parameter order differs from the field order, with the edit text first and the button
    // third; a caller must pass views in that order, or the fields hold the wrong views.
    super((Object) _bindingComponent, _root, 0);
    // The stored names differ from the parameter names: buttonConfirm becomes actionButton,
    // editTextPassword becomes inputField and textOn becomes messageView.
    this.actionButton = buttonConfirm;
    this.inputField = editTextPassword;
    this.layoutPass = layoutPass;
    this.messageView = textOn;
  }

  @NonNull
  public static PasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_text_input, root, attachToRoot);
  }
}
