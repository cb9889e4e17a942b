package app.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.SubmitPasswordBinding
import com.evdaza.refahplus.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that asks for the card's PIN and hands it to onConfirm. An empty PIN shows the
 * input's error message and keeps the sheet open.
 */
class ConfirmBottomSheet() : BottomSheetDialogFragment() {
    private lateinit var onConfirm: (String) -> Unit

    constructor(onConfirm: (String) -> Unit) : this() {
        this.onConfirm = onConfirm
    }

    private lateinit var binding: SubmitPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet without its constructor's values, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ussd_pin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submit.setOnClickListener {
            val pin = binding.password.value
            if (pin.isEmpty()) {
                binding.password.setErrorMessage(getString(R.string.complete_info))
            } else {
                onConfirm(pin)
                dismiss()
            }
        }
    }
}
