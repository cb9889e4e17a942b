package com.evdaza.refahplus.component

import android.view.ContextThemeWrapper
import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.dPin.DPinInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The checks the card screens make before a card call: card number, CVV2, dynamic PIN and a picked card. */
@RunWith(RobolectricTestRunner::class)
class CardFormRulesTest {
    // The inputs are Material text fields, which need the app's Material theme.
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_DayNight_DarkActionBar)

    @Test
    fun aCardNumberHasSixteenDigitsAKnownBankAndItsLuhnDigit() {
        val input = CardInput(context, null)
        fun refusal(number: String): String? {
            input.setCardNumber(number)
            return if (input.validateCardNumber()) null else input.binding.errorText.text.toString()
        }
        assertEquals(context.getString(R.string.please_enter_card_number), refusal(""))
        assertEquals(context.getString(R.string.card_error), refusal("589463123456789"))
        // Luhn holds but no bank issues 123456; the last digit off breaks Luhn.
        assertEquals(context.getString(R.string.card_error), refusal("1234561234567896"))
        assertEquals(context.getString(R.string.card_error), refusal("5894631234567898"))
        assertEquals(null, refusal("5894631234567899"))
    }

    @Test
    fun aCvv2HasThreeToSixDigitsPersianOnesToo() {
        val input = CvvInput(context, null)
        input.cvv2 = "12"
        assertFalse(input.validate())
        assertEquals(context.getString(R.string.error_cvv2), input.binding.errorText.text.toString())
        input.cvv2 = "۱۲۳"
        assertTrue(input.validate())
        assertEquals(View.GONE, input.binding.errorText.visibility)
    }

    @Test
    fun aDynamicPinHasFiveToEightDigits() {
        val input = DPinInput(context, null)
        fun refusal(pin: String): String? {
            input.pin = pin
            return if (input.validatePin()) null else input.binding.errorText.text.toString()
        }
        assertEquals(context.getString(R.string.please_enter_d_pin), refusal(""))
        assertEquals(context.getString(R.string.error_d_pin), refusal("1234"))
        assertEquals(context.getString(R.string.error_d_pin), refusal("123456789"))
        assertEquals(null, refusal("12345"))
    }

    @Test
    fun aCardMustBePickedFirst() {
        val input = TextSelectCardInput(context, null)
        assertEquals(View.GONE, input.binding.selectCardText.visibility)
        assertFalse(input.validateCardSelected())
        assertEquals(View.VISIBLE, input.binding.selectCardText.visibility)
        assertEquals(context.getString(R.string.please_select_card), input.binding.selectCardText.text.toString())
        input.text = "5894631234567899"
        assertTrue(input.validateCardSelected())
    }
}
