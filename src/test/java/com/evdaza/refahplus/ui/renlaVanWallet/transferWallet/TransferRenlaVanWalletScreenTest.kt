package com.evdaza.refahplus.ui.renlaVanWallet.transferWallet

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The wallet transfer screen on its Hilt base (app.hilt2.HiltFragmentBase): opened from the wallet
 * home, its form goes to the transfer code screen and the code that comes back is shown.
 */
@RunWith(RobolectricTestRunner::class)
class TransferRenlaVanWalletScreenTest {
    private val app = LoggedInMain()

    @After
    fun tearDown() = app.server.stop()

    @Test
    fun theFormGoesToTheCodeScreenAndTheCodeComesBack() {
        app.logIn()
        val main = app.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.action_to_ramz_rialFragment)
        val home = app.awaitValue { host.childFragmentManager.primaryNavigationFragment as? RenlaVanWalletFragment }!!
        home.binding.btnTransfer.performClick()
        val transfer = app.awaitValue { host.childFragmentManager.primaryNavigationFragment as? TransferRenlaVanWalletFragment }!!

        transfer.binding.sourceCardNumber.text = "5894-6312-3456-7899"
        transfer.binding.amountInput.fee = "250000"
        transfer.binding.submit.performClick()
        val sent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(NaveRenlaVanTransfer::class.java.name, sent.component!!.className)
        assertEquals("5894631234567899", sent.getStringExtra("destinationCard"))
        assertEquals("250000", sent.getStringExtra("amount"))

        shadowOf(main).receiveResult(sent, Activity.RESULT_OK, Intent().putExtra("authCode", "482913"))
        app.idle()
        assertEquals("482913", transfer.binding.transferId.text.toString())
    }
}
