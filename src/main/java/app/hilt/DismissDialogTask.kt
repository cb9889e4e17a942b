package app.hilt

import android.app.Dialog
import app.task.LoadingDialog
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DismissDialogTask(private val dialogHolder: Ref.ObjectRef<Dialog?>) : TimerTask() {

    /**
     * Runs on the Timer thread; failures are printed, never rethrown.
     */
    override fun run() {
        try {
            // Anything other than a LoadingDialog or null throws here and is caught.
            val dialog = dialogHolder.element as LoadingDialog?
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
