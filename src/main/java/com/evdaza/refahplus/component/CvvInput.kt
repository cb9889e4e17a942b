/*
 * A ConstraintLayout wrapping a CVV2 field that has a hint, a text watcher, an end-icon click
 * handler and an error line. cvv2 converts the typed digits to English, and validate checks that
 * value, shows or hides errorText and returns the outcome.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.isValidNumber
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toEnglishNumbers
import app.binding.Cvv2FormBinding
import app.ui.input.InputTextWatcher
import app.listeners.ClickDispatcher

class CvvInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, defaultValue) {
    var binding : Cvv2FormBinding
    init {
        binding = Cvv2FormBinding.inflate(LayoutInflater.from(context), this, true)

        val hint = resources.getString(R.string.cvv2);

        binding.cvv2EditText.hint = hint

        binding.cvv2EditText.typeface = context.regularFont();
        binding.errorText.typeface = context.regularFont();

        binding.cvv2EditText.addTextChangedListener(InputTextWatcher(this, 2))

        binding.cvv2InputLayout.setEndIconOnClickListener(ClickDispatcher(12, this))
    }

    fun setInputEnabled(enabled: Boolean) {
        binding.cvv2EditText.isEnabled = !enabled
        binding.cvv2InputLayout.isEnabled = !enabled
    }

    /**
     * Reads convert the digits to English so validate sees plain digits, and writes go straight to
     * the field.
     */
    var cvv2: String
        get() = binding.cvv2EditText.text.toString().toEnglishNumbers()
        set(value) {
            binding.cvv2EditText.setText(value)
        }


    /**
     * Passes the converted text with 3 and 6 to isValidNumber. On failure errorText shows the
     * message and requests focus, otherwise it is hidden, and in both cases the field's own error
     * is cleared.
     */
    fun validate():Boolean {
        binding.cvv2EditText.error = null;

        var result = false;

        if(!cvv2.isValidNumber(3,6)) {
            binding.errorText.text = binding.errorText.resources.getString(R.string.error_cvv2);
            binding.errorText.requestFocus()
            binding.errorText.visibility = View.VISIBLE;

        }
        else {
            binding.errorText.visibility = View.GONE
            result = true
        }

        return result;
    }

    companion object {
        const val defaultValue = 0
    }
}
