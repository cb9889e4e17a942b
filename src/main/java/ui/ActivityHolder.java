package ui;

import android.app.Activity;

/**
 * Holds the activity that a kind-1 {@code app.obmemex.ClickActionListener} finishes.
 */
public final class ActivityHolder {
    public Activity activity;
}
