package com.evdaza.refahplus.ui

import android.content.Intent
import android.os.Looper
import app.di2.AppComponent
import app.network.ApiService
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen (J03): logged in, MainActivity shows its start page and the bottom menu switches pages. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {
    private val mobile = "09121234567"
    private val nationalCode = "0012345679"
    private lateinit var server: BankServer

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

    /** Login, activation with the OTP, tokens stored and the session key sent, as the login screen does. */
    private fun logIn() = runBlocking {
        val api = component().apiServiceProvider.get() as ApiService
        val prefs = component().prefSecureHelperProvider.get() as PrefSecureHelper
        assertTrue(api.login(LoginBody(mobile, nationalCode)).isSuccessful)
        val activated = api.activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        prefs.setString("R_P_T", activated.token)
        prefs.setString("S_P_R_T", activated.refreshToken)
        prefs.setLong("last_refresh_token", System.currentTimeMillis())
        val security = component().securityHelperProvider.get() as SecurityHelper
        security.createPublicKey(activated.publicKey!!)
        var sealedKey = ""
        security.encryptAesKey(nationalCode) { key, sealed ->
            prefs.setByteArray("E_A_G", key)
            sealedKey = sealed
        }
        assertTrue(api.saveEncryptKey(prefs.evdazaPluseToken!!, hashMapOf("token" to sealedKey)).isSuccessful)
    }

    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun startsOnServicesAndTheBottomMenuSwitchesPages() {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertEquals(R.id.servicesFragment, main.navController.currentDestination!!.id)

        main.binding.bottomNavigation.selectedItemId = R.id.transactions
        idle()
        assertEquals(R.id.transactionsFragment, main.navController.currentDestination!!.id)

        main.binding.bottomNavigation.selectedItemId = R.id.more
        idle()
        assertEquals(R.id.moreFragment, main.navController.currentDestination!!.id)

        main.binding.bottomNavigation.selectedItemId = R.id.services
        idle()
        assertEquals(R.id.servicesFragment, main.navController.currentDestination!!.id)
    }
}
