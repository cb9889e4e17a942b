package com.evdaza.refahplus.ui.more

import android.widget.TextView
import android.widget.RadioButton
import android.view.ViewGroup
import app.addcard.ChangeLanguageDialog
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.mediumFont
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The More page's jobs: logout (the question's confirm ends the session and opens login), the user guide and the language. */
@RunWith(RobolectricTestRunner::class)
class MoreJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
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

    /** Logs in, starts the main screen and opens the More page. */
    private fun openMore(): Pair<MainActivity, MoreFragment> {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.more
        loggedIn.idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment as MoreFragment
    }

    /** Opens the More page and taps logout; the access token and the question shown. */
    private fun askLogout(): Triple<String, MainActivity, RenlaVanDialog> {
        val (main, more) = openMore()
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

    @Test
    fun theGuideButtonOpensTheUserGuide() {
        val (main, more) = openMore()
        // The row a user sees under the guide's label, found by its id.
        val row = more.requireView().findViewById<ViewGroup>(R.id.btn_guide)
        assertEquals(main.getString(R.string.more_user_guide), (row.getChildAt(0) as TextView).text.toString())
        row.performClick()
        loggedIn.idle()
        assertEquals(R.id.userGuideFragment, main.navController.currentDestination!!.id)
        val guide = more.parentFragmentManager.primaryNavigationFragment as UserGuideFragment
        // The guide is static text; its sections take the app's fonts.
        assertTrue(guide.binding.root.isAttachedToWindow)
        assertEquals(main.mediumFont(), guide.binding.lblCardtocardTitle.typeface)
    }

    @Test
    fun choosingEnglishSwitchesTheAppLanguage() {
        val (main, more) = openMore()
        // The stored language is Persian until one is chosen.
        assertEquals("fa", main.resources.configuration.locales[0].language)
        more.binding.button3.performClick()
        loggedIn.idle()
        val dialog = more.childFragmentManager.fragments.single() as ChangeLanguageDialog
        assertTrue(dialog.requireView().findViewById<RadioButton>(R.id.farsi).isChecked)
        dialog.requireView().findViewById<RadioButton>(R.id.english).performClick()
        loggedIn.idle()

        assertEquals("en", loggedIn.prefs.language)
        // The restart offer; the app started again comes up in English.
        assertEquals(main.getString(R.string.change_language_text), (ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message)).text.toString())
        assertEquals("en", loggedIn.startMain().resources.configuration.locales[0].language)
    }
}
