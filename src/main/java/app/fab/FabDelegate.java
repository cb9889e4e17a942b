/*
 * Holds a floating action button's view, with visible false and animationState 0 until callers
 * change these public fields.
 */
package app.fab;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** State kept for a floating action button. */
public final class FabDelegate {
  public boolean visible;
  public int animationState;
  public final View view;

  public FabDelegate(FloatingActionButton fab) {
    visible = false;
    animationState = 0;
    view = fab;
  }
}
