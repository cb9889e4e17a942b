/*
 * Gives typed access to the single text view of the dialog_account_card layout; callers get an
 * instance from either inflate method, which delegates to DataBindingUtil, and then read
 * accountText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class AccountTextBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final AppCompatTextView accountText;

  public AccountTextBinding(DataBindingComponent bindingComponent, View root_, AppCompatTextView accountText_) {
    // Zero as the local field count means this binding tracks no observable fields of its own.
    super((Object) bindingComponent, root_, 0);
    this.accountText = accountText_;
  }

  @NonNull
  public static AccountTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_account_card, root, attachToRoot);
  }

  @NonNull
  public static AccountTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, layout parameters declared on the root element are not
    // resolved against any container.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_account_card, null, false);
  }
}
