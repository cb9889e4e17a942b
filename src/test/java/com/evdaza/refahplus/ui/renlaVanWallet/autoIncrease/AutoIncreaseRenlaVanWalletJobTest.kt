package com.evdaza.refahplus.ui.renlaVanWallet.autoIncrease

import com.evdaza.refahplus.ui.LoggedInMain
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.binding.SubscriptionBaseBinding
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

/** The auto-increase job on AutoIncreaseRenlaVanWalletFragment, over the wallet home, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutoIncreaseRenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun anAmountAndPeriodAreSavedAndTheScreenGoesBackToTheWallet() {
        loggedIn.logIn()
        loggedIn.walletWith(pan, 1_000_000L)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        fun <F> shown(type: Class<F>): F? = host.childFragmentManager.primaryNavigationFragment?.let { if (type.isInstance(it)) type.cast(it) else null }

        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        loggedIn.awaitValue { shown(RenlaVanWalletFragment::class.java) }!!
        // No button of the app opens this destination (README, Jobs); it is opened by its id.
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
