package com.evdaza.refahplus.ui.renlaVanWallet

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
import com.evdaza.refahplus.utils.SecurityHelper
import com.evdaza.refahplus.utils.toPersianNumbers
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The wallet's home screen (RenlaVanWalletFragment) as the main screen opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class RenlaVanWalletJobTest {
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
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        server.stop()
    }

    private fun component(): AppComponent =
        (RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent

    private fun api(): ApiService = component().apiServiceProvider.get() as ApiService

    private fun prefs(): PrefSecureHelper = component().prefSecureHelperProvider.get() as PrefSecureHelper

    /** Login, activation with the OTP, tokens stored and the session key sent, as the login screen does. */
    private fun logIn() = runBlocking {
        assertTrue(api().login(LoginBody(mobile, nationalCode)).isSuccessful)
        val activated = api().activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        prefs().setString("R_P_T", activated.token)
        prefs().setString("S_P_R_T", activated.refreshToken)
        prefs().setLong("last_refresh_token", System.currentTimeMillis())
        val security = component().securityHelperProvider.get() as SecurityHelper
        security.createPublicKey(activated.publicKey!!)
        var sealedKey = ""
        security.encryptAesKey(nationalCode) { key, sealed ->
            prefs().setByteArray("E_A_G", key)
            sealedKey = sealed
        }
        assertTrue(api().saveEncryptKey(prefs().evdazaPluseToken!!, hashMapOf("token" to sealedKey)).isSuccessful)
    }

    /** Runs the main looper until [value] gives a value; the network calls answer on other threads. */
    private fun <T> awaitValue(value: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** The main screen, logged in, with the wallet's home opened by the app's own action. */
    private fun openWalletHome(): RenlaVanWalletFragment {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        return awaitValue { host.childFragmentManager.primaryNavigationFragment as? RenlaVanWalletFragment }!!
    }

    @Test
    fun theWalletHomeShowsTheServersBalanceAndMessage() {
        val home = openWalletHome()
        val binding = app.network.call.BaseFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(home) as app.binding.BaseWalletBinding
        binding.sendSms.performClick()
        val message = awaitValue { binding.txtBalanceMessage.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertNull(server.bank().walletBalance(mobile))
        assertEquals("wallet is not created", message)
        assertEquals("0".toPersianNumbers(), binding.depositNumber.text.toString())
    }
}
