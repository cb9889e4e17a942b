package app.network

import android.os.Looper
import app.di2.AppComponent
import app.network.call.BaseRepository
import app.network.call.ErrorHandler
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * The app starts with its own MyApp and component, and ApiService goes through the component's
 * client (HeaderInterceptor, EncryptionInterceptor, Gson) to the bank-server stand-in and back.
 */
@RunWith(RobolectricTestRunner::class)
class BankClientTest {

    private val mobile = "09121234567"
    private val nationalCode = "0012345679"
    private lateinit var server: BankServer

    @Before
    fun startServer() {
        server = BankServer.start(0)
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    @After
    fun stopServer() {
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
        val security = component().securityHelperProvider.get() as SecurityHelper
        security.createPublicKey(activated.publicKey!!)
        var sealedKey = ""
        security.encryptAesKey(nationalCode) { key, sealed ->
            prefs().setByteArray("E_A_G", key)
            sealedKey = sealed
        }
        val saved = api().saveEncryptKey(prefs().evdazaPluseToken!!, hashMapOf("token" to sealedKey))
        assertTrue(saved.isSuccessful)
    }

    @Test
    fun appStartsAndLogsInWithTheOtpThroughItsClient() = runBlocking {
        assertTrue(api().login(LoginBody(mobile, nationalCode)).isSuccessful)
        val activated = api().activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile))
        assertTrue(activated.isSuccessful)
        assertTrue(activated.body()!!.token.isNotEmpty())
        assertTrue(!activated.body()!!.publicKey.isNullOrEmpty())
    }

    @Test
    fun cardCallsGoEncryptedAndComeBackDecrypted() = runBlocking {
        logIn()
        val token = prefs().evdazaPluseToken!!
        assertTrue(api().addCard(token, AddCardBody("5894631234567899", "salary", "05/11")).isSuccessful)
        val cards = api().getFilteredCards(token, true, null, HashMap())
        assertTrue(cards.isSuccessful)
        assertEquals(listOf("5894631234567899"), cards.body()!!.map { it.cardNumber })
    }

    /** A request that ends before launchRequest adds its completion handler has ErrorHandler called on the main thread. */
    @Test
    fun theLoadingResetFollowsTheAnswerEvenWhenTheRequestEndedFirst() {
        val state = MutableStateFlow(Resource<Any?>(ResultStatus.LOADING, isLoading = true))
        val seen = mutableListOf<Resource<Any?>>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { state.collect { seen += it } }
        thread { state.value = Resource(ResultStatus.SUCCESS, isLoading = false, data = "answer") }.join()
        ErrorHandler(scope, state, component().syncManagerProvider.get() as BaseRepository)(null)
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertEquals(listOf(ResultStatus.LOADING, ResultStatus.SUCCESS, ResultStatus.LOADING), seen.map { it.status })
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallReplayed() = runBlocking {
        logIn()
        val oldToken = prefs().getString("R_P_T")
        server.bank().expireTokens(mobile)
        val cards = api().getFilteredCards(prefs().evdazaPluseToken!!, true, null, HashMap())
        assertTrue(cards.isSuccessful)
        assertNotEquals(oldToken, prefs().getString("R_P_T"))
    }
}
