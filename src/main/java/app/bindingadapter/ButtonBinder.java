package app.bindingadapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.evdaza.refahplus.component.Submit;

import app.binding.ProgressBinding;

/**
 * Binding adapter of the Submit button, called from the bindings' executeBindings. A null value
 * leaves that part of the button as it is.
 */
public final class ButtonBinder {
  private ButtonBinder() {
  }

  public static void bind(Submit view, @Nullable String text, @Nullable Drawable icon, @Nullable Drawable background,
      @Nullable Integer textColor, @Nullable Integer progressColor) {
    ProgressBinding binding = view.getBinding();
    if (text != null) {
      view.setText(text);
    }
    if (icon != null) {
      binding.imageView.setImageDrawable(icon);
    }
    if (background != null) {
      binding.layout.setBackground(background);
    }
    if (textColor != null) {
      binding.valueText.setTextColor(textColor);
    }
    if (progressColor != null) {
      binding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressColor));
    }
  }
}
