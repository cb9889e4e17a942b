package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

/**
 * Holds the title, message and retry button of the try-again component.
 */
public abstract class TryAgainViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout messageDivider;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final FrameLayout retryButton;

  protected TryAgainViewBinding(DataBindingComponent _bindingComponent, View _root, TextView titleView, ConstraintLayout layout, TextView messageView, FrameLayout retryButton) {
    super((Object) _bindingComponent, _root, 0);
    this.titleView = titleView;
    this.messageDivider = layout;
    this.messageView = messageView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static TryAgainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_try_again, root, attachToRoot);
  }

  @NonNull
  public static TryAgainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_try_again, null, false);
  }
}
