package ui;

import android.app.Activity;

/**
 * Holds the activity that ClickActionListener's kind 1 finishes.
 */
public final class ActivityHolder {

    public Activity activity;
}
