/*
 * Receives a bottom-sheet dialog's negative and positive button taps, each handed the dialog
 * itself.
 */
package com.evdaza.refahplus.utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface IBottomSheetCallback {
    void onNegativeClick(BottomSheetDialog dialog);

    void onPositiveClick(BottomSheetDialog dialog);
}
