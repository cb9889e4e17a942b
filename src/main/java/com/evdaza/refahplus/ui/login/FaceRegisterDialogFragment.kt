package com.evdaza.refahplus.ui.login

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.evdaza.refahplus.R

/**
 * The face registration notice of the login screen (its third button).
 */
class FaceRegisterDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.face_register_title)
            .setMessage(R.string.face_register_message)
            .setPositiveButton(R.string.close) { _, _ -> dismiss() }
            .create()
}
