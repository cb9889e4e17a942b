/*
 * A submit button view made of a value label, an icon, a progress bar and a separate error label.
 * setLoading(true) hides the label and icon, shows the spinner and disables the view;
 * setLoading(false) reverses each of those steps. showError and clearError only toggle the error
 * label, so an error can stay visible while loading.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ProgressBinding
import com.evdaza.refahplus.utils.boldFont
import com.evdaza.refahplus.utils.mediumFont

class Submit(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet, 0) {

    var text: String
        get() = binding.valueText.text.toString()
        set(newValue) {
            binding.valueText.text = newValue
        }


    var binding: ProgressBinding

    init {
        binding = ProgressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.valueText.typeface = context.boldFont()
        binding.labelText.typeface = context.mediumFont()

    }

    fun clearError() {
        // The text is emptied as well as hidden, so a later showError never shows stale text.
        binding.labelText.text = ""
        binding.labelText.visibility = GONE
    }

    fun setLoading(enable: Boolean) {
        when (enable) {
            true -> {
                // INVISIBLE rather than GONE keeps the label's and icon's layout space reserved
                // while the spinner is shown.
                binding.valueText.visibility = View.INVISIBLE
                binding.imageView.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                // The view stays disabled until setLoading(false) is called.
                isEnabled = false
            }
            false -> {
                binding.valueText.visibility = View.VISIBLE
                binding.imageView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                isEnabled = true
            }

        }
    }

    fun showError(message: String) {
        binding.labelText.text = message
        binding.labelText.visibility = VISIBLE
    }
}
