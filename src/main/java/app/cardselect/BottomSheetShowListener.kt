/*
 * Styles a bottom sheet when its dialog is shown, choosing the treatment by the position code
 * passed at construction. Positions 0, 1, 2 and any value outside 0–3 find the Material
 * design_bottom_sheet container and make its background transparent, so the fragment's own layout
 * supplies the visible shape. Position 3 instead stretches the app's bottom_sheet view to the
 * screen height and expands it. The dialog property is cast to the class expected for that
 * position, so a mismatched pair throws ClassCastException when the sheet shows.
 */
package app.cardselect

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdaza.refahplus.R
import app.addcard.CardServicesDialog
import app.addcard.ChangeLanguageDialog
import app.addcard.TransferReceiptDialog
import app.addcard.TransactionDetailsDialog

class BottomSheetShowListener(val dialog: BottomSheetDialogFragment, val position: Int) :
    DialogInterface.OnShowListener {

    /**
     * In the transparent-background branches, findViewById returns null when the container is
     * absent, and the safe call then skips the change.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        when (position) {
            0 -> {
                val context = dialog as SelectCardDialog
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }

            1 -> {
                val context = dialog as CardServicesDialog
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }

            2 -> {
                val context = dialog as ChangeLanguageDialog
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }

            3 -> {
                val context = dialog as TransferReceiptDialog
                val dialog = dialogInterface as BottomSheetDialog
                // The cast to View throws if R.id.bottom_sheet is not in the dialog, because this
                // branch does not use a null-safe lookup.
                val bottomSheet = dialog.findViewById<View>(R.id.bottom_sheet) as View
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams

                val screenHeight = if (context.context is Activity) {
                    val activity = context.context as Activity
                    // From API 30 (R), currentWindowMetrics gives the window bounds; older
                    // versions read heightPixels from the default display's metrics.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val currentWindowMetrics = activity.windowManager.currentWindowMetrics
                        currentWindowMetrics.bounds.height()
                    } else {
                        val displayMetrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        displayMetrics.heightPixels
                    }

                } else {
                    // Without an Activity, the height comes from the display metrics of the system
                    // Resources.
                    Resources.getSystem().displayMetrics.heightPixels
                }

                // The params height is set to the full screen height and then reassigned so the
                // view lays out again; with STATE_EXPANDED the sheet opens at that full height
                // rather than at its peek height.
                layoutParams?.height = screenHeight
                bottomSheet.layoutParams = layoutParams
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            else -> {
                val context = dialog as TransactionDetailsDialog
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }

        }
    }
}
