package com.evdaza.refahplus.ui.cydavia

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
import com.evdaza.refahplus.ui.services.ServicesFragment
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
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

/** The Cydavia job as the services page opens it: the company list from the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CydaviaJobTest {
    private lateinit var server: BankServer
    private val mobile = "09121234567"
    private val nationalCode = "0012345679"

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

    /** Logs in through the app's client with the session key sent, as the login screen does. */
    private fun logIn() = runBlocking {
        val api = component().apiServiceProvider.get() as ApiService
        api.login(LoginBody(mobile, nationalCode))
        val activated = api.activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        val prefs = component().prefSecureHelperProvider.get() as PrefSecureHelper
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
        api.saveEncryptKey(prefs.evdazaPluseToken!!, hashMapOf("token" to sealedKey))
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
    fun theCompanyListComesFromTheServer() {
        server.bank().addCydaviaCompany(7, "Company A")
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val list = (host.childFragmentManager.primaryNavigationFragment as ServicesFragment).binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 6000)
        // The ninth tile is the advocacy account (Cydavia) service.
        list.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cydaviaFragment, host.navController.currentDestination!!.id)

        val cydavia = host.childFragmentManager.primaryNavigationFragment as CydaviaFragment
        val companies = awaitValue { cydavia.binding.companySpinner.items }
        assertNotNull("no company list shown", companies)
        assertEquals("Company A", companies!!.last().title.toString())
    }
}

