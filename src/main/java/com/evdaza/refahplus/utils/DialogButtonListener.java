/*
 * One click listener class serves several dialog buttons. The kind fixed at construction chooses
 * which static DialogHelper.Builder handler receives the callback, the builder and the clicked
 * view.
 */
package com.evdaza.refahplus.utils;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final IBottomSheetCallback callback;
    public final DialogHelper.Builder builder;

    public DialogButtonListener(IBottomSheetCallback callback, DialogHelper.Builder builder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.builder = builder;
    }

    @Override
    public final void onClick(View v) {
        // The kind selects which builder action this shared listener forwards to.
        switch (this.kind) {
            // Kinds 0 and 1 go to the handlers that also dismiss the dialog, and kind 2 fires the
            // positive click alone.
            case 0:
                DialogHelper.Builder.firePositiveClickAndDismiss(this.callback, this.builder, v);
                break;
            case 1:
                DialogHelper.Builder.fireNegativeClickAndDismiss(this.callback, this.builder, v);
                break;
            case 2:
                DialogHelper.Builder.firePositiveClick(this.callback, this.builder, v);
                break;
            // Any kind other than 0, 1 or 2 lands here, not just 3, so an unexpected value still
            // fires a negative click.
            default:
                DialogHelper.Builder.fireNegativeClick(this.callback, this.builder, v);
                break;
        }
    }
}
