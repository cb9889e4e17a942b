package com.evdaza.refahplus.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdaza.refahplus.R

/**
 * The help for a user whose account is not active yet (the login screen's second button).
 */
class UnActiveUserDialogFragment : DialogFragment() {

    companion object {
        fun newInstance() = UnActiveUserDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.un_active_user_title)
            .setMessage(R.string.un_active_user_message)
            .setPositiveButton(R.string.close) { _, _ -> dismiss() }
            .create()
}
