package com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease

import com.evdaza.refahplus.ui.LoggedInMain
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.SubscriptionBaseBinding
import app.network.ApiService
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.utils.EncryptionUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The auto-increase job on AutoIncreaseRenlaVanWalletFragment, over the wallet home, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoIncreaseRenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.server.stop()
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
        val token = loggedIn.prefs.evdazaPluseToken!!
        assertTrue(loggedIn.api.addCard(token, AddCardBody(pan, "salary", "05/11")).isSuccessful)
        val card = loggedIn.api.getFilteredCards(token, true, null, HashMap()).body()!!.first()
        val create = hashMapOf(
            "cardId" to card.id.toString(),
            "cardExpiration" to EncryptionUtils.encrypt(card.expireDate),
            "cvv2" to EncryptionUtils.encrypt("123"),
            "pin" to EncryptionUtils.encrypt("12345")
        )
        assertTrue(loggedIn.api.createWallet(token, create).isSuccessful)
        val charge = hashMapOf("refId" to "", "mobileNumber" to loggedIn.mobile, "cardNumber" to pan, "amount" to amount.toString())
        assertTrue(loggedIn.api.increaseWallet(token, charge).isSuccessful)
    }

    @Test
    fun anAmountAndPeriodAreSavedAndTheScreenGoesBackToTheWallet() {
        loggedIn.logIn()
        walletWith(1_000_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun <F> shown(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        loggedIn.awaitValue { shown(RenlaVanWalletFragment::class.java) }!!
        // No button of the app opens this destination yet (see the report); it is opened by its id.
        host.navController.navigate(R.id.autoIncreaseRenlaVanWalletFragment)
        val screen = loggedIn.awaitValue { shown(AutoIncreaseRenlaVanWalletFragment::class.java) }!!
        val binding = bindingOf(screen) as SubscriptionBaseBinding
        binding.amountInput.fee = "500000"
        binding.sixMonthRadio.isChecked = true
        binding.submitButton.performClick()
        assertEquals(true, loggedIn.awaitValue { screen.viewModel.saved.value?.takeIf { it } })
        assertTrue(loggedIn.awaitValue { shown(RenlaVanWalletFragment::class.java) } != null)
    }
}
