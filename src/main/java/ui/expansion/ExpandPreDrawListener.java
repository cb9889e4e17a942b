/*
 * One-shot check that runs before the child's next draw: if the behavior's c_2 still equals the
 * state captured at construction, it calls the behavior's e with the widget and the child.
 */
package ui.expansion;

import android.view.View;
import android.view.ViewTreeObserver;

import app.fab.ExpandableTarget;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableTarget widget;
    public final View child;
    public final ExpandableBehavior behavior;
    public final int expectedState;

    public ExpandPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expectedState, ExpandableTarget widget) {
        this.behavior = expandableBehavior;
        this.child = view;
        this.expectedState = expectedState;
        this.widget = widget;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ExpandableBehavior expandableBehavior = this.behavior;
        View view = this.child;
        // Unregistering first keeps this listener from firing on later draws.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // Only report the change if the behavior is still in the state this listener was queued for.
        if (expandableBehavior.c_2 == this.expectedState) {
            // widget must be both a View and a FloatingActionButton, or these casts throw
            // ClassCastException.
            expandableBehavior.e((View) this.widget, view, ((FloatingActionButton) this.widget).q.b, false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
