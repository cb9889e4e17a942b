package app.db;

import androidx.annotation.Nullable;

import com.evdaza.refahplus.component.spinner.Spinner;

import java.util.ArrayList;

import spinner.SpinnerItem;

/**
 * Binding adapter of the Spinner component, called from the bindings' executeBindings.
 */
public final class SpinnerBindingAdapter {
  private SpinnerBindingAdapter() {
  }

  /**
   * The hint is the text shown while nothing is selected, so it is set before the items. A null
   * required flag or error message leaves that setting as it is.
   */
  public static void setItems(Spinner view, @Nullable ArrayList<SpinnerItem> items, @Nullable String hint,
      @Nullable Boolean required, @Nullable String errorMessage) {
    view.setUnSelectText(hint);
    view.setItemList(items);
    if (required != null) {
      view.setRequire(required);
    }
    if (errorMessage != null) {
      view.setErrorMsg(errorMessage);
    }
  }

  public static void setEnabled(Spinner view, @Nullable Boolean enabled) {
    if (enabled != null) {
      view.setEnabled(enabled);
    }
  }

  /** The spinner cannot be changed while loading. */
  public static void bindLoading(Spinner view, @Nullable Boolean loading) {
    if (loading != null) {
      view.setEnabled(!loading);
    }
  }
}
