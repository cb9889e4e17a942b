package com.evdaza.refahplus.ui.renlaVanWallet.decreaseWallet

import com.evdaza.refahplus.ui.LoggedInMain
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.binding.AbstractAmountInputBinding
import app.binding.BaseWalletBinding
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.bindingOf
import com.evdaza.refahplus.ui.renlaVanWallet.walletWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The decrease job on DecreaseRenlaVanWalletFragment, opened from the wallet home, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class DecreaseRenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun anAmountToTheChosenAccountLeavesTheWallet() {
        loggedIn.logIn()
        loggedIn.walletWith(pan, 1_000_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun <F> shown(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        val home = loggedIn.awaitValue { shown(RenlaVanWalletFragment::class.java) }!!
        (bindingOf(home) as BaseWalletBinding).btnDecrease.performClick()

        val decrease = loggedIn.awaitValue { shown(DecreaseRenlaVanWalletFragment::class.java) }!!
        val binding = bindingOf(decrease) as AbstractAmountInputBinding
        binding.amountInput.fee = "400000"
        val accounts = binding.cardSpinner.binding.spinner
        accounts.setSelection(1)
        assertEquals(310802441, loggedIn.awaitValue {
            accounts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            accounts.layout(0, 0, 1080, 200)
            binding.cardSpinner.selectedItem.id.takeIf { it != "-1" }
        })
        binding.submitButton.performClick()
        assertEquals(600_000L, loggedIn.awaitValue { loggedIn.server.bank().walletBalance(loggedIn.mobile)?.takeIf { it != 1_000_000L } })
    }
}
