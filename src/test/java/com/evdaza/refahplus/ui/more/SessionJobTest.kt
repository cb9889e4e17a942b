package com.evdaza.refahplus.ui.more

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.network.ApiService
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.PrefSecureHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sessions job (login history) as the More page opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {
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

    /** Logs in through the app's client and stores the tokens as the login screen does. */
    private fun logIn() = runBlocking {
        val api = component().apiServiceProvider.get() as ApiService
        api.login(LoginBody(mobile, "0012345679"))
        val activated = api.activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        val prefs = component().prefSecureHelperProvider.get() as PrefSecureHelper
        prefs.setString("R_P_T", activated.token)
        prefs.setString("S_P_R_T", activated.refreshToken)
        prefs.setLong("last_refresh_token", System.currentTimeMillis())
    }

    private fun <T> awaitValue(value: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun theSessionsButtonShowsTheLoginHistory() {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        main.binding.bottomNavigation.selectedItemId = R.id.more
        shadowOf(Looper.getMainLooper()).idle()
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFragment
        more.binding.button1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.sessionFragment, host.navController.currentDestination!!.id)

        val sessions = host.childFragmentManager.primaryNavigationFragment as SessionFragment
        val shown = awaitValue { sessions.sessionAdapter.items.takeIf { it.isNotEmpty() } }
        assertNotNull("no login history shown", shown)
        // The one activation above is the one login on record.
        assertEquals(1, shown!!.size)
    }
}
