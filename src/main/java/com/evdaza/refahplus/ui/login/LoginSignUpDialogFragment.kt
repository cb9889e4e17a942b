package com.evdaza.refahplus.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdaza.refahplus.R

/**
 * The sign-up help of the login screen (its first button); [newInstance] keeps the caller's type in the arguments.
 */
class LoginSignUpDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(type: Int) = LoginSignUpDialogFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.login_sign_up_title)
            .setMessage(R.string.login_sign_up_message)
            .setPositiveButton(R.string.close) { _, _ -> dismiss() }
            .create()
}
