/*
 * A password sheet that picks its mode from the secure preference "K_L_P". When the value is null,
 * it shows two inputs and, on biometric-capable devices, a fingerprint toggle. Otherwise it shows
 * one input, and it prompts for a fingerprint at once when "K_finger" is set. The submit handler
 * receives the stored value, which is null in setup mode. Any exception in onViewCreated is caught
 * and printed, so setup stops at the failing step.
 */
package app.addcard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FormBaseBinding
import app.cardselect.ClickDispatcher as ClickHandler
import app.listeners.ClickDispatcher
import app.listeners2.CheckedChangeListener
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.BiometricHelper
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.mediumFont
import javax.inject.Inject

/**
 * Bottom sheet that either creates the first Obmemex password, with two inputs and an optional
 * fingerprint toggle, or asks for the stored one.
 */
class PasswordInputDialog(
    val onCancel: () -> Unit
): Checksum() {

    @Inject
    lateinit var prefSecureHelper: PrefSecureHelper

    lateinit var binding: FormBaseBinding


    override fun getTheme(): Int = R.style.BottomSheetDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            binding.titleText.typeface = requireContext().mediumFont()
            binding.toggle.typeface = requireContext().mediumFont()

            // A null value here is what sends the sheet into first-time setup.
            val obmemexPass2 = prefSecureHelper.getString("K_L_P")

            if (obmemexPass2 == null) {
                showFirstPasswordSetup()
            } else {
                showEnterPassword()
            }

            // Both modes use this same handler. Only the value passed in tells them apart.
            binding.submitButton.setOnClickListener(
                ClickHandler(13, this, obmemexPass2)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showFirstPasswordSetup() {
        binding.titleText.text = getString(R.string.first_add_password)
        binding.firstInput.visibility = View.VISIBLE
        binding.secondInput.visibility = View.VISIBLE
        // The toggle only appears when the device supports biometrics, so its listener is only
        // attached then.
        if (BiometricHelper.isBiometricSupported(requireContext())) {
            binding.toggle.visibility = View.VISIBLE
            binding.toggle.setOnCheckedChangeListener(
                CheckedChangeListener(1, this)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun showEnterPassword() {
        binding.titleText.text = getString(R.string.enter_obmemex_password)
        binding.firstInput.visibility = View.VISIBLE
        binding.secondInput.visibility = View.GONE
        binding.toggle.visibility = View.GONE

        // The fingerprint path needs both device support and an earlier opt-in stored under
        // "K_finger".
        if (
            BiometricHelper.isBiometricSupported(requireContext()) &&
            prefSecureHelper.getBoolean("K_finger")
        ) {
            binding.backButton.visibility = View.VISIBLE
            binding.backButton.setOnClickListener(
                ClickDispatcher(23, this)
            )

            // A successful fingerprint skips the typed password. It runs onCancel and then
            // dismisses the sheet.
            authenticateWithFingerprint(false) {
                onCancel.invoke()
                dismiss()
            }
        }
    }

    /**
     * When isSettingUp is true, success only stores the opt-in and onAction is never run. When it
     * is false, success runs onAction and stores nothing.
     */
    fun authenticateWithFingerprint(
        isSettingUp: Boolean,
        onAction: () -> Unit
    ) {
        BiometricHelper.Builder()
            .setTitle(getString(R.string.enter_with_fingerprint))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
            .authenticate(this, object : BiometricHelper.BiometricCallback {
                override fun onAuthenticationSucceeded() {
                    if (isSettingUp) {
                        prefSecureHelper.setBoolean("K_finger", true)
                    } else {
                        onAction.invoke()
                    }
                }

                // Both the failure and the error path untick the toggle, but only when it is
                // visible, as it is in setup mode.
                override fun onAuthenticationFailed() {
                    if (binding.toggle.visibility == View.VISIBLE) {
                        binding.toggle.isChecked = false
                    }
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (binding.toggle.visibility == View.VISIBLE) {
                        binding.toggle.isChecked = false
                    }
                }
            })
    }

}
