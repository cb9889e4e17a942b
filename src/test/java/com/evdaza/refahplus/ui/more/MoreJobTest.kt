package com.evdaza.refahplus.ui.more

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.network.ApiService
import app.renlavan.dialog.RenlaVanDialog
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.PrefSecureHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The logout job from the More page: the question's confirm ends the session and opens login. */
@RunWith(RobolectricTestRunner::class)
class MoreJobTest {
    private lateinit var server: BankServer
    private val mobile = "09121234567"

    @Before
    fun setUp() {
        server = BankServer.start(0)
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    @After
    fun tearDown() = server.stop()

    private fun component(): AppComponent =
        (RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent

    /** Logs in through the app's client, stores the tokens as the login screen does; the access token. */
    private fun logIn(): String = runBlocking {
        val api = component().apiServiceProvider.get() as ApiService
        api.login(LoginBody(mobile, "0012345679"))
        val activated = api.activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        val prefs = component().prefSecureHelperProvider.get() as PrefSecureHelper
        prefs.setString("R_P_T", activated.token)
        prefs.setString("S_P_R_T", activated.refreshToken)
        prefs.setLong("last_refresh_token", System.currentTimeMillis())
        activated.token
    }

    /** The HTTP status the stand-in gives a plain login-history call with [token]. */
    private fun historyStatus(token: String): Int {
        val call = URL(server.url() + "account/LoginHistory").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Authorization", "Bearer $token")
        call.setRequestProperty("Content-Type", "application/json")
        call.outputStream.use { it.write("{}".toByteArray()) }
        return call.responseCode.also { call.disconnect() }
    }

    private fun <T> awaitValue(value: () -> T?): T? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** Starts the main screen, opens the More page and taps logout; the question shown. */
    private fun askLogout(): Pair<MainActivity, RenlaVanDialog> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        main.binding.bottomNavigation.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFragment
        more.binding.button8.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main to ShadowDialog.getLatestDialog() as RenlaVanDialog
    }

    @Test
    fun confirmingLogoutEndsTheSessionAndOpensLogin() {
        val token = logIn()
        val (main, question) = askLogout()
        question.yesNoBinding.actionPay.performClick()

        val next = awaitValue { shadowOf(main).nextStartedActivity }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        assertEquals(401, historyStatus(token))
    }

    @Test
    fun cancellingLogoutKeepsTheSession() {
        val token = logIn()
        val (main, question) = askLogout()
        question.yesNoBinding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertEquals(200, historyStatus(token))
    }
}
