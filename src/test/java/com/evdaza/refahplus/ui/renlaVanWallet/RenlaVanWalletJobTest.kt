package com.evdaza.refahplus.ui.renlaVanWallet

import com.evdaza.refahplus.ui.LoggedInMain
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.toPersianNumbers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wallet's home screen (RenlaVanWalletFragment) as the main screen opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class RenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    /** The main screen, logged in, with the wallet's home opened by the app's own action. */
    private fun openWalletHome(): RenlaVanWalletFragment {
        loggedIn.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        return loggedIn.awaitValue { host.childFragmentManager.primaryNavigationFragment as? RenlaVanWalletFragment }!!
    }

    @Test
    fun theWalletHomeShowsTheServersBalanceAndMessage() {
        val home = openWalletHome()
        val binding = app.network.call.BaseFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(home) as app.binding.BaseWalletBinding
        binding.sendSms.performClick()
        val message = loggedIn.awaitValue { binding.txtBalanceMessage.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertNull(loggedIn.server.bank().walletBalance(loggedIn.mobile))
        assertEquals("wallet is not created", message)
        assertEquals("0".toPersianNumbers(), binding.depositNumber.text.toString())
    }
}
