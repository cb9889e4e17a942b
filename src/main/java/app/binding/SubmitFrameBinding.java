/*
 * Binding for an info dialog layout that holds a Submit control, an ImageView, a FrameLayout and a
 * TextView. The two static inflate methods load that one layout through DataBindingUtil. No
 * observable fields are tracked, so views change only when set directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

public abstract class SubmitFrameBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final Submit submit;

  public final ImageView image;

  public final FrameLayout frame;

  public final TextView text;

  public SubmitFrameBinding(DataBindingComponent bindingComponent, View root,
      Submit submit, ImageView image, FrameLayout frame, TextView text) {
    super((Object) bindingComponent, root, 0);
    this.submit = submit;
    this.image = image;
    this.frame = frame;
    this.text = text;
  }

  @NonNull
  public static SubmitFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root at once; when it is false,
    // root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_info, root, attachToRoot);
  }

  @NonNull
  public static SubmitFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place the returned root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_info, null, false);
  }
}
