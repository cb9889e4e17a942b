/*
 * Shows a selected card number and a prompt to pick a card when none is chosen. Assigning text
 * stores the value in errorText in starred card format. validateCardSelected treats empty
 * errorText as no selection and then reveals selectCardText with the please-select-card string.
 */
package com.evdaza.refahplus.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.AbstractSelectCardBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.mediumFont
import com.evdaza.refahplus.utils.regularFont
import com.evdaza.refahplus.utils.toCardFormatWithStar

class TextSelectCardInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var text: String
        get() = binding.errorText.text.toString()
        set(newValue) {
            // The stored string is the formatted one, so the getter returns toCardFormatWithStar's
            // output rather than the assigned value.
            binding.errorText.text = newValue.toCardFormatWithStar()
        }


    var binding: AbstractSelectCardBinding


    init {
        binding = AbstractSelectCardBinding.inflate(LayoutInflater.from(context), this, true)


        binding.labelText.typeface = context.mediumFont()
        binding.errorText.typeface = context.regularFont()
        binding.selectCardText.typeface = context.regularFont()
    }


    fun setCardInputEnabled(enable: Boolean) {
        binding.errorText.setEnabled(!enable)
        binding.editLayout.setEnabled(!enable)
    }

    fun validateCardSelected(): Boolean {

        // Only the empty case touches selectCardText; a non-empty text returns true and leaves the
        // prompt in whatever state it had.
        if (binding.errorText.text.length == 0) {
            binding.selectCardText.visibility = VISIBLE
            binding.selectCardText.text = context.getText(R.string.please_select_card)
            return false
        }
        return true
    }

}
