/*
 * Click listener for a DPinInput whose mode selects the action. Mode 0 forwards the click to the
 * confirm callback of the input's dPinInteraction. Any other mode toggles whether the PIN text is
 * masked and swaps the end icon to match.
 */
package ui.pin

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.dPin.DPinInput

class PasswordToggleListener(val input: DPinInput, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Does nothing when dPinInteraction is null.
                input.dPinInteraction?.onConfirm()
            }

            else -> {
                try {
                    // Compares against the shared singleton instance, so any other transformation,
                    // including none, is treated as unmasked, and the next click masks it.
                    if (input.binding.pinEditText.transformationMethod == PasswordTransformationMethod.getInstance()) {
                        input.binding.pinEditText.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                        // The text is now readable, so the icon shows visibility. In the masked
                        // branch it shows visibility_off.
                        input.binding.pinInputLayout.endIconDrawable =
                            ContextCompat.getDrawable(input.context, R.drawable.visibility)
                    } else {
                        input.binding.pinEditText.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                        input.binding.pinInputLayout.endIconDrawable =
                            ContextCompat.getDrawable(input.context, R.drawable.visibility_off)
                    }
                    // Puts the cursor at the end of the text after the swap, and null text gives
                    // position 0.
                    input.binding.pinEditText.setSelection(input.binding.pinEditText.text?.length ?: 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
