/*
 * A ConstraintLayout around a number password field, with a text watcher attached, setters for the
 * hint, label and error message, and a value property that reads or writes the text.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import databinding.RrpLayoutInputNumberPasswordBinding
import app.ui.input.InputTextWatcher

class NumberInputPassword(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var binding : RrpLayoutInputNumberPasswordBinding
    var minimumLength = 0
    var errorMsg = ""

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rrp_layout_input_number_password, this, true)
        binding.errorText.typeface = context.mediumFont();
        binding.input.typeface = context.regularFont();
        binding.text.typeface = context.regularFont();
        binding.input.addTextChangedListener(InputTextWatcher(this, 5))
    }

    /**
     * A null value is ignored, so an existing message stays.
     */
    fun setErrorMessage(value: String?) {
        value?.let {
            errorMsg = value;
        }
    }

    fun setHint(value: String?) {
        value?.let {
            binding.input.hint = value;
        }
    }

    /**
     * The label is shown in errorText, which becomes visible. A null label leaves errorText as it
     * was, whether shown or hidden.
     */
    fun setLabel(value: String?) {
        value?.let {
            binding.errorText.text = value;
            binding.errorText.visibility = VISIBLE
        }
    }

    /**
     * Reads and writes the field text as it is, with no digit conversion.
     */
    var value: String
        get() = binding.input.text.toString()
        set(value) {
            binding.input.setText(value)
        }
}
