package app.listeners

import app.binding.PasswordSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that asks for a password; its confirm click (ClickDispatcher kind 0) hands what was
 * typed to [callback] and closes the sheet.
 */
class PasswordBottomSheet(val callback: (String) -> Unit) : BottomSheetDialogFragment() {

    lateinit var binding: PasswordSheetBinding
}
