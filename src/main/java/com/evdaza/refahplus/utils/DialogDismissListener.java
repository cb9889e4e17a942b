/*
 * Dismiss listener with two uses. Kind 0 treats target as an IDismissCallback and notifies it, and
 * any other kind treats target as an OtpDialog and cancels its timer.
 */
package com.evdaza.refahplus.utils;

import android.content.DialogInterface;

import app.addcard.OtpDialog;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.kind) {
            case 0:
                ((IDismissCallback) this.target).onDismissed();
                break;
            // A target of the wrong type for its kind throws ClassCastException when the dialog is
            // dismissed.
            default:
                ((OtpDialog) this.target).getTimer().cancel();
                break;
        }
    }
}
