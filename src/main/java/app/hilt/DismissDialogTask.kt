package app.hilt

import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DismissDialogTask(private val dialogHolder: Ref.ObjectRef<Dialog?>) : TimerTask() {

    /**
     * Runs on the Timer thread; failures are printed, never rethrown.
     */
    override fun run() {
        try {
            // Anything other than a BottomSheetDialog or null throws here and is caught.
            val dialog = dialogHolder.element as BottomSheetDialog?
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
