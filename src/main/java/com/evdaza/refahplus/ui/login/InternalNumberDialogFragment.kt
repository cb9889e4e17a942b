package com.evdaza.refahplus.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdaza.refahplus.R

/**
 * The bank's internal numbers, shown from the login screen's fourth button.
 */
class InternalNumberDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.internal_number_title)
            .setMessage(R.string.internal_number_message)
            .setPositiveButton(R.string.close) { _, _ -> dismiss() }
            .create()
}
