package app.network

import android.app.Application
import android.os.Build
import app.di.NetworkModule
import bankserver.BankServer
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import com.google.gson.Gson
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's client (ApiService through Retrofit, HeaderInterceptor and EncryptionInterceptor, as
 * NetworkModule builds it) against the bank-server stand-in, pointed at by -Dbank.baseUrl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankClientTest {
    private val mobile = "09121234567"
    private val nationalCode = "0499370899"

    private lateinit var server: BankServer
    private lateinit var prefs: PrefSecureHelper
    private lateinit var security: SecurityHelper
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        server = BankServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url())
        val context = RuntimeEnvironment.getApplication()
        prefs = PrefSecureHelper(context)
        security = SecurityHelper(prefs)
        api = NetworkModule.provideApiService(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(context, security, prefs), Gson())
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        server.stop()
    }

    /** Login, OTP, activation and the key exchange, storing what the app's login stores. */
    private fun logIn() = runBlocking {
        assertTrue(api.login(LoginBody(mobile, nationalCode)).isSuccessful)
        val otp = server.lastOtp(mobile)
        val activated = api.activateAccount(
            ActivateRequest("${Build.MANUFACTURER} ${Build.MODEL} Android", otp, mobile)
        ).body()!!
        prefs.setString("R_P_T", activated.token!!)
        prefs.setString("S_P_R_T", activated.refreshToken!!)
        security.createPublicKey(activated.publicKey!!)
        var wrappedKey = ""
        security.encryptAesKey(otp) { key, wrapped ->
            prefs.setByteArray("E_A_G", key)
            wrappedKey = wrapped
        }
        val saved = api.saveEncryptKey(prefs.getEvdazaPluseToken(), hashMapOf("token" to wrappedKey))
        assertTrue(saved.isSuccessful)
    }

    @Test
    fun loginExchangesTheKeyAndLaterCallsAreEncrypted() = runBlocking {
        logIn()
        assertTrue(security.isReadyForEncryption())
        // The first call after the key exchange goes out and comes back encrypted.
        val history = api.getLoginHistory(prefs.getEvdazaPluseToken())
        assertTrue(history.isSuccessful)
        assertEquals(1, history.body()!!.size)
    }

    @Test
    fun cardListReturnsTheAddedCard() = runBlocking {
        logIn()
        val token = prefs.getEvdazaPluseToken()
        val added = api.addCard(token, AddCardBody("5894631234567899", "salary", "05/12"))
        assertTrue(added.isSuccessful)
        val cards = api.getFilteredCards(token, null, null, hashMapOf()).body()!!
        assertEquals(1, cards.size)
        assertEquals("salary", cards[0].aliasName)
        assertNotNull(cards[0].id)
    }
}
