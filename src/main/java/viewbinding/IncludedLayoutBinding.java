package viewbinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdaza.refahplus.R;

/**
 * View binding of the toolbar that the main and the QR payment layouts include: its title and its
 * two buttons.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageButton toolbarButton;

  @NonNull
  public final TextView txtTitle;

  /** The back button under the name the main screen's toolbar listener reads: toolbarButton. */
  @NonNull
  public final ImageButton btnBack;

  /** The action button under the name the main screen's toolbar listener reads: actionButton. */
  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final ImageView imgLogo;

  private IncludedLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton actionButton,
      @NonNull ImageButton toolbarButton, @NonNull TextView txtTitle, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.toolbarButton = toolbarButton;
    this.txtTitle = txtTitle;
    this.btnBack = toolbarButton;
    this.btnAction = actionButton;
    this.imgLogo = imgLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its resource name, as generated view bindings do.
    int id = R.id.action_button;
    ImageButton actionButton = rootView.findViewById(id);
    if (actionButton != null) {
      id = R.id.toolbar_button;
      ImageButton toolbarButton = rootView.findViewById(id);
      if (toolbarButton != null) {
        id = R.id.txt_title;
        TextView txtTitle = rootView.findViewById(id);
        if (txtTitle != null) {
          id = R.id.img_logo;
          ImageView imgLogo = rootView.findViewById(id);
          if (imgLogo != null) {
            return new IncludedLayoutBinding((ConstraintLayout) rootView, actionButton, toolbarButton, txtTitle, imgLogo);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
