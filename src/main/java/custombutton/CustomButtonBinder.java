package custombutton;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.evdaza.refahplus.component.CustomButton;

/**
 * Binding adapter of the CustomButton component: its title and icon.
 */
public final class CustomButtonBinder {
  private CustomButtonBinder() {
  }

  public static void bindButton(CustomButton view, @Nullable String title, @Nullable Drawable icon) {
    view.getBinding().title.setText(title);
    view.getBinding().icon.setImageDrawable(icon);
  }
}
