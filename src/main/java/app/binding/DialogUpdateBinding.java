package app.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of dialog_update, the dialog that offers a new version. UpdateHelper finds the
 * views itself and passes them in.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton updateButton;

  public DialogUpdateBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton cancelButton,
      @NonNull AppCompatTextView message, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.message = message;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
