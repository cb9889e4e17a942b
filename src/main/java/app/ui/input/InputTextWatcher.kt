/*
 * Formats input as the user types in several custom input components. textWatcherId chooses the
 * component: 0 is card, 1 currency, 2 CVV, 3 mobile number, 4 plain number and 5 password number.
 * Each handler casts inputField to the matching component type. Every after-change handler
 * rewrites the field's text with this watcher detached first and re-attached afterwards, because
 * setText on a watched field would fire the watcher again. Only the card input also reacts in
 * onTextChanged, where it updates its logo and can trigger an IME action at a fixed position.
 */
package app.ui.input

import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.evdaza.refahplus.component.CardInput
import com.evdaza.refahplus.component.CurrencyInput
import com.evdaza.refahplus.component.CvvInput
import com.evdaza.refahplus.component.MobileNumberWithOperatorsInput
import com.evdaza.refahplus.component.NumberInput
import com.evdaza.refahplus.component.NumberInputPassword
import com.evdaza.refahplus.component.TextInput
import com.evdaza.refahplus.model.SIMOperator
import com.evdaza.refahplus.utils.getDecimalFormattedString
import com.evdaza.refahplus.utils.toEnglishNumbers
import com.evdaza.refahplus.utils.toPersianNumbers
import formatting.formatCardNumber
import io.sentry.Sentry

/**
 * textWatcherId must match the runtime type of inputField, since each handler casts to the
 * component type tied to its id.
 */
class InputTextWatcher(@JvmField val inputField: ViewGroup, @JvmField val textWatcherId: Int) :
    TextWatcher {

    override
            fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No component needs work before a change, so the when has no branches.
        when (textWatcherId) {
        }
    }

    override
            fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (textWatcherId) {
            // Only the card input reacts during the change itself, using the insert offset and
            // length.
            0 -> onChangeCardViewTextWatcher(start, count)
            // Ids 1 to 5 act only after the change has been applied.
            1, 2, 3, 4, 5 -> {}
            // Any other id belongs to a TextInput, which needs no handling here.
            else -> inputField as TextInput
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (textWatcherId) {
            0 -> {
                afterChangeCardViewTextWatcher()
            }
            1 -> afterChangeCurrencyViewTextWatcher(s)
            2 -> afterChangeCvvViewTextWatcher(s)
            3 -> afterChangeMobileViewTextWatcher(s)
            4 -> afterChangeNumberViewTextWatcher(s)
            5 -> afterChangePasswordViewTextWatcher(s)
        }
    }

    private fun onChangeCardViewTextWatcher(start: Int, count: Int) {
        val cardInput = inputField as CardInput
        // The focused child is expected to be an EditText; when nothing is focused the whole
        // update, including the logo, is skipped.
        val nextView = inputField.findFocus()
        if (nextView != null) {
            val editText = nextView as EditText
            cardInput.updateCardLogo()
            try {
                // A single character inserted at offset 18 leaves the text at least 19 characters
                // long. At that point the field fires endImeAction if one is set, otherwise
                // IME_ACTION_NEXT.
                if (start == 18 && count == 1)
                    if (cardInput.endImeAction == null) editText.onEditorAction(
                        EditorInfo.IME_ACTION_NEXT
                    ) else editText.onEditorAction(cardInput.endImeAction!!)
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors from the editor action are printed and sent to Sentry instead of being
                // thrown out of the text callback.
                Sentry.captureException(e)
            }
        }
    }

    private fun afterChangeCardViewTextWatcher() {
        val cardInput = inputField as CardInput
        try {
            // Detaching first keeps the setText below from re-entering this watcher.
            cardInput.binding.cardInput.removeTextChangedListener(this)
            // On every change the digits from getCardNumber are reformatted with the field's
            // separator.
            cardInput.binding.cardInput.setText(
                cardInput.getCardNumber().formatCardNumber(cardInput.separator)
            )
            val editable = cardInput.binding.cardInput.text
            if (editable != null) {
                // Text whose first digit is zero, after conversion to Latin digits, is cleared
                // entirely, so the card field cannot start with 0.
                if (editable.toString().toEnglishNumbers().startsWith("0")) {
                    cardInput.binding.cardInput.setText("")
                }
                // The cursor is moved to the end of the rewritten text so typing continues after
                // the last character.
                cardInput.binding.cardInput.setSelection(cardInput.binding.cardInput.text?.length ?: 0)
            }

            cardInput.binding.cardInput.addTextChangedListener(this)
        } catch (e: NumberFormatException) {
            // Removing before re-adding leaves the watcher registered once, whether the failure
            // came before or after it was re-attached; removing a watcher that is not registered
            // has no effect.
            cardInput.binding.cardInput.removeTextChangedListener(this)
            cardInput.binding.cardInput.addTextChangedListener(this)
        } catch (e: Exception) {
            cardInput.binding.cardInput.removeTextChangedListener(this)
            cardInput.binding.cardInput.addTextChangedListener(this)
            e.printStackTrace()
        }
    }

    private fun afterChangeCurrencyViewTextWatcher(s: Editable?) {
        val currencyInput = inputField as CurrencyInput
        try {
            currencyInput.binding.currencyInput.removeTextChangedListener(this)
            // The field's text is replaced by the decimal-formatted form of the typed string.
            currencyInput.binding.currencyInput.setText(
                getDecimalFormattedString(s.toString())
            )
            val editable = s
            if (editable != null) {
                // The emptiness and leading-zero checks look at s, the Editable passed to the
                // callback.
                if (editable.isNotEmpty()) {
                    currencyInput.binding.currencyInput.setSelection(currencyInput.binding.currencyInput.length())
                }
                // A leading zero, checked in Latin digits, clears the field.
                if (editable.toString().toEnglishNumbers().startsWith("0")) {
                    currencyInput.binding.currencyInput.setText("")
                }
            }
            currencyInput.binding.currencyInput.addTextChangedListener(this)
            // The fee text is refreshed only after the watcher is back, and this step is skipped
            // when formatting throws NumberFormatException.
            currencyInput.updateFeeText()
        } catch (e: NumberFormatException) {
            currencyInput.binding.currencyInput.addTextChangedListener(this)
        }
    }

    private fun afterChangeCvvViewTextWatcher(s: Editable?) {
        val cvvInput = inputField as CvvInput
        try {
            cvvInput.binding.cvv2EditText.removeTextChangedListener(this)
            // Digits are shown as Persian numerals when the language of the first default locale
            // is fa; otherwise the text is written back as typed.
            cvvInput.binding.cvv2EditText.setText(
                if (LocaleList.getDefault()[0].language == "fa") s.toString()
                    .toPersianNumbers() else s.toString()
            )
            // The cursor is placed at the end, after the possibly converted digits.
            cvvInput.binding.cvv2EditText.setSelection(cvvInput.binding.cvv2EditText.text?.length ?: 0)
            cvvInput.binding.cvv2EditText.addTextChangedListener(this)
        } catch (e: NumberFormatException) {
            cvvInput.binding.cvv2EditText.addTextChangedListener(this)
        }
    }

    private fun afterChangeMobileViewTextWatcher(s: Editable?) {
        val mobileNumberWithOperatorsInput = inputField as MobileNumberWithOperatorsInput
        try {
            mobileNumberWithOperatorsInput.binding.numberInput.removeTextChangedListener(this)
            // The text is written back unchanged with the watcher detached, which puts the field
            // into a consistent state before the cursor moves to the end.
            mobileNumberWithOperatorsInput.binding.numberInput.setText(s.toString())
            mobileNumberWithOperatorsInput.binding.numberInput.setSelection(
                mobileNumberWithOperatorsInput.binding.numberInput.text?.length ?: 0
            )
            mobileNumberWithOperatorsInput.binding.numberInput.addTextChangedListener(this)
            // Operator detection needs at least four characters: with three typed nothing changes,
            // and from the fourth on the operator is detected and the logos are updated on every
            // change.
            if (s!!.length >= 4) {
                mobileNumberWithOperatorsInput.detectOperator()
                mobileNumberWithOperatorsInput.updateOperatorLogos()
            }
            // Clearing the field resets the operator to NONE and, if a listener is set, reports
            // NONE's number as the fee limits.
            if (s.toString().isEmpty()) {
                mobileNumberWithOperatorsInput.operator = SIMOperator.NONE
                mobileNumberWithOperatorsInput.onActionListener?.setFeeLimits(SIMOperator.NONE.number)
                mobileNumberWithOperatorsInput.updateOperatorLogos()
            }

        } catch (e: NumberFormatException) {
            mobileNumberWithOperatorsInput.binding.numberInput.addTextChangedListener(this)
        }
    }

    private fun afterChangeNumberViewTextWatcher(s: Editable?) {
        val numberInput = inputField as NumberInput
        try {
            numberInput.binding.input.removeTextChangedListener(this)
            // Same detach, rewrite and move-cursor sequence as the mobile field, with no further
            // processing.
            numberInput.binding.input.setText(s.toString())
            numberInput.binding.input.setSelection(
                numberInput.binding.input.text?.length ?: 0
            )
            numberInput.binding.input.addTextChangedListener(this)
        } catch (e: NumberFormatException) {
            numberInput.binding.input.addTextChangedListener(this)
        }
    }

    private fun afterChangePasswordViewTextWatcher(s: Editable?) {
        val numberInput = inputField as NumberInputPassword
        try {
            numberInput.binding.input.removeTextChangedListener(this)
            // Same detach, rewrite and move-cursor sequence for the password field, with no
            // formatting applied.
            numberInput.binding.input.setText(s.toString())
            numberInput.binding.input.setSelection(
                numberInput.binding.input.text?.length ?: 0
            )
            numberInput.binding.input.addTextChangedListener(this)
        } catch (e: NumberFormatException) {
            numberInput.binding.input.addTextChangedListener(this)
        }
    }
}
