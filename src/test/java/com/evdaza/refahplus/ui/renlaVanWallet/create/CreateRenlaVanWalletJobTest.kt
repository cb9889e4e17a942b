package com.evdaza.refahplus.ui.renlaVanWallet.create

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CancelConfirmBindingBase
import app.binding.CardFormBaseBinding
import app.binding.SearchListBinding
import app.di2.AppComponent
import app.network.ApiService
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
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

/** The create-wallet job on CreateRenlaVanWalletFragment, opened from its guide, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateRenlaVanWalletJobTest {
    private val mobile = "09121234567"
    private val nationalCode = "0012345679"
    private val pan = "5894631234567899"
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

    /** The screen's own binding (the bases keep it in a protected field). */
    private fun bindingOf(fragment: Fragment): Any {
        var type: Class<*>? = fragment.javaClass
        while (type != null) {
            runCatching { type!!.getDeclaredField("binding") }.getOrNull()?.let {
                it.isAccessible = true
                return it.get(fragment)
            }
            type = type.superclass
        }
        error("no binding in ${fragment.javaClass}")
    }

    @Test
    fun aCardPickedWithItsCvv2AndPinCreatesTheWallet() {
        logIn()
        assertTrue(runBlocking { api().addCard(prefs().evdazaPluseToken!!, AddCardBody(pan, "salary", "05/11")) }.isSuccessful)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun <F> shown(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

        host.navController.navigate(R.id.guideRenlaVanFragment)
        val guide = awaitValue { shown(GuideRenlaVanFragment::class.java) }!!
        (bindingOf(guide) as CancelConfirmBindingBase).confirmButton.performClick()

        val create = awaitValue { shown(CreateRenlaVanWalletFragment::class.java) }!!
        (bindingOf(create) as CardFormBaseBinding).cardInput.performClick()
        val picker = awaitValue { shown(SelectCardFragment::class.java) }!!
        val list = (bindingOf(picker) as SearchListBinding).recyclerView
        val row = awaitValue {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)
        }!!
        row.itemView.performClick()

        val form = awaitValue { shown(CreateRenlaVanWalletFragment::class.java)?.takeIf { it.viewModel.selectedCard != null } }!!
        val binding = bindingOf(form) as CardFormBaseBinding
        binding.cvvInput.cvv2 = "123"
        binding.pinInput.pin = "12345"
        assertNull(server.bank().walletBalance(mobile))
        binding.submitButton.performClick()
        assertEquals(0L, awaitValue { server.bank().walletBalance(mobile) })
    }
}
