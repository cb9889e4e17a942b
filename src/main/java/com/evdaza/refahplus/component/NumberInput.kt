/*
 * A ConstraintLayout number field with a configurable minimum length, hint and error message.
 * validate reads the field text, applies the length, non-empty, isValidNumber and optional caller
 * checks, and shows errorMsg under the field on failure. Saving and restoring its children's
 * instance state goes through saveInnerState and restoreInnerState instead of the default
 * dispatch.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.isValidNumber
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.restoreInnerState
import com.evdaza.refahplus.utils.saveInnerState
import databinding.RrpLayoutInputNumberBinding
import app.ui.input.InputTextWatcher

class NumberInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    var binding : RrpLayoutInputNumberBinding
    /**
     * validate compares this against the text length, so 0 leaves only the non-empty test.
     */
    var minimumLength = 0
    var errorMsg = ""

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rrp_layout_input_number, this, true)
        binding.input.typeface = context.regularFont();
        binding.text.typeface = context.regularFont();
        binding.input.addTextChangedListener(InputTextWatcher(this, 4))
    }

    /**
     * A null value is ignored and keeps the previous message. An empty message makes validate fall
     * back to enter_valid_content.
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

    fun setLabel(value: String?) {
        value?.let {
            binding.input.hint = value;
        }
    }

    var value: String
        get() = binding.input.text.toString()
        set(value) {
           binding.input.setText(value)
        }


    /**
     * Every condition must hold, and only checks[0] is called, with the field text as its
     * argument. For minimumLength 4, the text 123 fails before isValidNumber runs. Once errorMsg
     * is filled with the default, it stays set for later calls.
     */
    fun validate(vararg checks: (String) -> Boolean): Boolean {
        binding.text.text = ""
        if(errorMsg.isEmpty()) errorMsg = resources.getString(R.string.enter_valid_content)
        var result = false;

        if((minimumLength <= binding.input.text.toString().length) && (binding.input.text.toString().isNotEmpty()) && (binding.input.text.toString().isValidNumber())&& (checks.isEmpty() || checks[0].invoke(binding.input.text.toString())))  {
            binding.text.visibility = View.GONE
            result = true
        }
        else {
            binding.text.text = errorMsg;
            binding.text.requestFocus()
            binding.text.visibility = View.VISIBLE;
        }

        return result;
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) = saveInnerState(container)

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) = restoreInnerState(container)
}
