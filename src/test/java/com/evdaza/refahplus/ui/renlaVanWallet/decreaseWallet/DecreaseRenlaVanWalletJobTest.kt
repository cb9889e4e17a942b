package com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.AbstractAmountInputBinding
import app.binding.BaseWalletBinding
import app.di2.AppComponent
import app.network.ApiService
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.utils.EncryptionUtils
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

/** The decrease job on DecreaseRenlaVanWalletFragment, opened from the wallet home, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class DecreaseRenlaVanWalletJobTest {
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

    /** A wallet created from the user's card and charged with [amount] from it, through ApiService. */
    private fun walletWith(amount: Long) = runBlocking {
        val token = prefs().evdazaPluseToken!!
        assertTrue(api().addCard(token, AddCardBody(pan, "salary", "05/11")).isSuccessful)
        val card = api().getFilteredCards(token, true, null, HashMap()).body()!!.first()
        val create = hashMapOf(
            "cardId" to card.id.toString(),
            "cardExpiration" to EncryptionUtils.encrypt(card.expireDate),
            "cvv2" to EncryptionUtils.encrypt("123"),
            "pin" to EncryptionUtils.encrypt("12345")
        )
        assertTrue(api().createWallet(token, create).isSuccessful)
        val charge = hashMapOf("refId" to "", "mobileNumber" to mobile, "cardNumber" to pan, "amount" to amount.toString())
        assertTrue(api().increaseWallet(token, charge).isSuccessful)
    }

    @Test
    fun anAmountToTheChosenAccountLeavesTheWallet() {
        logIn()
        walletWith(1_000_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun <F> shown(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        val home = awaitValue { shown(RenlaVanWalletFragment::class.java) }!!
        (bindingOf(home) as BaseWalletBinding).btnDecrease.performClick()

        val decrease = awaitValue { shown(DecreaseRenlaVanWalletFragment::class.java) }!!
        val binding = bindingOf(decrease) as AbstractAmountInputBinding
        binding.amountInput.fee = "400000"
        val accounts = binding.cardSpinner.binding.spinner
        accounts.setSelection(1)
        assertEquals(310802441, awaitValue {
            accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            accounts.layout(0, 0, 1080, 200)
            binding.cardSpinner.selectedItem.id.takeIf { it != "-1" }
        })
        binding.submitButton.performClick()
        assertEquals(600_000L, awaitValue { server.bank().walletBalance(mobile)?.takeIf { it != 1_000_000L } })
    }
}
