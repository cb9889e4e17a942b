/*
 * Gives typed access to the views of rrp_fragment_mobile_info_for_internet: four ImageViews, a
 * NumberInput and a Submit control. It reserves one observable local field slot, so the
 * data-binding runtime keeps room for one watched property.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

public abstract class ImageGridBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final Submit submitButton;

  public final ImageView firstImage;

  public final NumberInput numberInput;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  /**
   * The image parameters are not in first-to-fourth order: numberInput_ sits between firstImage_
   * and secondImage_, so a caller must follow this exact sequence or the fields receive the wrong
   * views.
   */
  public ImageGridBinding(DataBindingComponent bindingComponent, View root_, Submit submitButton_,
      ImageView firstImage_, NumberInput numberInput_, ImageView secondImage_, ImageView thirdImage_,
      ImageView fourthImage_) {
    // The 1 sizes the runtime's array of local field listeners to a single entry.
    super((Object) bindingComponent, root_, 1);
    this.submitButton = submitButton_;
    this.firstImage = firstImage_;
    this.numberInput = numberInput_;
    this.secondImage = secondImage_;
    this.thirdImage = thirdImage_;
    this.fourthImage = fourthImage_;
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_mobile_info_for_internet, root, attachToRoot);
  }

  @NonNull
  public static ImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_mobile_info_for_internet, null, false);
  }
}
