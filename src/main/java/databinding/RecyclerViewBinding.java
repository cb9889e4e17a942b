/*
 * Inflates the rrp_fragment_ramz_rial_invoice layout through DataBindingUtil and returns the
 * result as this abstract type; the constructor hands every argument unchanged to
 * RecyclerViewBinding2.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;

import app.binding.RecyclerViewBinding2;

/**
 * The binding of rrp_fragment_ramz_rial_invoice under the name its screens use.
 */
public abstract class RecyclerViewBinding extends RecyclerViewBinding2 {
  /**
   * Only subclasses can call this, passing the component, root view and RecyclerView straight to
   * the superclass.
   */
  protected RecyclerViewBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
    super(component, root, recyclerView);
  }

  /**
   * The generic DataBindingUtil result is typed by this return type; root supplies layout
   * parameters and becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_invoice, root, attachToRoot);
  }

  /**
   * Has no parent and does not attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_invoice, null, false);
  }
}
