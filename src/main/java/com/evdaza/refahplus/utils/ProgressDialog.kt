/*
 * Wraps a title-less dialog with a transparent background and a custom progress layout whose title
 * uses the medium font. setStatus(true) shows it with the waiting text, and setStatus(false)
 * dismisses it. The cancelable flag governs both back presses and touches outside the dialog.
 */
package com.evdaza.refahplus.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.evdaza.refahplus.R

class ProgressDialog(private val context: Context, private val cancelable: Boolean) {

    private var customView: View
    private var dialog: Dialog?

    init {
        dialog = Dialog(context)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        customView = LayoutInflater.from(context).inflate(R.layout.view_progress_dialog, null)
        customView.findViewById<AppCompatTextView>(R.id.title).typeface = context.mediumFont()
        dialog?.setContentView(customView)
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }


    fun setStatus(status: Boolean) {
        // Any exception from show or dismiss is swallowed, so toggling never crashes the caller.
        try {
            if (status) {
                // An already visible dialog is left alone, so repeated true calls neither re-show
                // it nor reset its text.
                if (dialog?.isShowing == true) return
                customView.findViewById<AppCompatTextView>(R.id.title).setText(context.getString(R.string.waiting))
                if (dialog?.isShowing == false) dialog?.show()
            } else if (dialog?.isShowing == true) dialog?.dismiss()
        } catch (_: Exception) {

        }
    }
}
