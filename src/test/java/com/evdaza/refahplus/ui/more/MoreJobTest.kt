package com.evdaza.refahplus.ui.more

import androidx.navigation.fragment.NavHostFragment
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The logout job from the More page: the question's confirm ends the session and opens login. */
@RunWith(RobolectricTestRunner::class)
class MoreJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.server.stop()
    }

    /** The HTTP status the stand-in gives a plain login-history call with [token]. */
    private fun historyStatus(token: String): Int {
        val call = URL(loggedIn.server.url() + "account/LoginHistory").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer $token")
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write("{}".toByteArray()) }
        return call.responseCode.also { call.disconnect() }
    }

    /** Logs in, starts the main screen, opens the More page and taps logout; the access token and the question shown. */
    private fun askLogout(): Triple<String, MainActivity, RenlaVanDialog> {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        main.binding.bottomNavigation.selectedItemId = R.id.more
        loggedIn.idle()
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFragment
        more.binding.button8.performClick()
        loggedIn.idle()
        return Triple(loggedIn.prefs.getString("R_P_T")!!, main, ShadowDialog.getLatestDialog() as RenlaVanDialog)
    }

    @Test
    fun confirmingLogoutEndsTheSessionAndOpensLogin() {
        val (token, main, question) = askLogout()
        question.yesNoBinding.actionPay.performClick()

        // The logout's progress and answer run on the main looper's clock.
        val next = loggedIn.awaitValue { loggedIn.idle(); shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals(401, historyStatus(token))
    }

    @Test
    fun cancellingLogoutKeepsTheSession() {
        val (token, main, question) = askLogout()
        question.yesNoBinding.cancel.performClick()
        loggedIn.idle()
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(200, historyStatus(token))
    }
}
