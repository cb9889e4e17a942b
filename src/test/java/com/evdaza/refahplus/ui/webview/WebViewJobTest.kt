package com.evdaza.refahplus.ui.webview


import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.services.ServicesFragment
import com.evdaza.refahplus.utils.PrefSecureHelper
import app.network.ApiService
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

/** The web page screen as a services tile opens it: it loads the tile's address. */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest {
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

    @Test
    fun aWebTileLoadsItsPage() {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val list = (host.childFragmentManager.primaryNavigationFragment as ServicesFragment).binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 6000)
        // The tenth tile is the beta service, a web page.
        list.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)

        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals("https://beta.bank.example/", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
