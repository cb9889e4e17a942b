package app.inject

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login form's rules: the mobile number and the national code that LoginClickListener checks before account/login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {

    private val mobile = InputValidator.mobileNumberValidator
    private val nationalCode = InputValidator.nationalCodeValidator

    @Test
    fun mobileNumberIsElevenDigitsFromZeroNineWithAnOperatorDigit() {
        assertTrue(mobile("09121234567"))
        assertTrue(mobile("۰۹۱۲۱۲۳۴۵۶۷"))
        assertFalse(mobile("9121234567"))
        assertFalse(mobile("09521234567"))
        assertFalse(mobile("0912123456a"))
    }

    @Test
    fun nationalCodeNeedsTenDigitsAndItsCheckDigit() {
        assertTrue(nationalCode("1111111111"))
        assertTrue(nationalCode("۱۱۱۱۱۱۱۱۱۱"))
        assertFalse(nationalCode("1111111112"))
        assertFalse(nationalCode("111111111"))
    }
}
