package app.listeners

import android.os.Bundle
import app.binding.PasswordSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that asks for a password; its confirm click (ClickDispatcher kind 0) hands what was
 * typed to [callback] and closes the sheet.
 */
class PasswordBottomSheet() : BottomSheetDialogFragment() {
    lateinit var callback: (String) -> Unit

    constructor(callback: (String) -> Unit) : this() {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    lateinit var binding: PasswordSheetBinding
}
