package com.evdaza.refahplus.ui.login

import android.os.Looper
import bankserver.BankServer
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.awaitValue
import com.evdaza.refahplus.ui.settleCalls
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login job on the login screen as the splash opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private lateinit var server: BankServer
    private val mobile = "09121234567"

    @Before
    fun setUp() {
        server = BankServer.start(0)
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    @After
    fun tearDown() {
        settleCalls()
        server.stop()
    }

    /** The login screen with the mobile number and national code typed and the code asked for; the code the bank sent. */
    private fun askForTheCode(): Pair<LoginActivity, String> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.mobileInput.value = mobile
        login.binding.nationalInput.value = "0012345679"
        login.binding.resendButton.performClick()
        val otp = awaitValue { server.lastOtp(mobile) }
        assertNotNull("account/login sent no OTP", otp)
        return login to otp!!
    }

    @Test
    fun otpFromTheServerLogsInAndOpensTheMainScreen() {
        val (login, otp) = askForTheCode()
        login.binding.codeInput.value = otp
        login.binding.submitButton.performClick()
        val next = awaitValue { shadowOf(login).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(false, next.getBooleanExtra("checkRefreshToken", true))
    }

    /** A request that fails with no answer from the bank carries no message: the button shows the retry text. */
    @Test
    fun aBankOutOfReachAtTheCodeShowsTheRetryText() {
        val (login, otp) = askForTheCode()
        settleCalls()
        server.stop()
        login.binding.codeInput.value = otp
        login.binding.submitButton.performClick()
        val error = login.binding.submitButton.binding.labelText
        assertEquals(login.getString(R.string.problem_try_again), awaitValue { error.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anInvalidNationalCodeSendsNoRequest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.mobileInput.value = mobile
        login.binding.nationalInput.value = "0012345678"
        login.binding.resendButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertNull(server.lastOtp(mobile))
    }

    @Test
    fun theHelpButtonsOpenTheirDialogs() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val buttons = listOf(login.binding.button1, login.binding.button2, login.binding.button3, login.binding.button4)
        val dialogs = listOf(LoginSignUpDialogFragment::class, UnActiveUserDialogFragment::class,
            FaceRegisterDialogFragment::class, InternalNumberDialogFragment::class)
        buttons.zip(dialogs).forEach { (button, dialog) ->
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = login.supportFragmentManager.fragments.last() as DialogFragment
            assertEquals(dialog, shown::class)
            assertTrue(shown.dialog!!.isShowing)
            shown.dismiss()
        }
    }
}
