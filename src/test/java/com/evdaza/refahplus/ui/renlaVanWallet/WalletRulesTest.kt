package com.evdaza.refahplus.ui.renlaVanWallet

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import app.selectcard.support.CardListViewModel
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.renlaVanWallet.increaseWallet.increaseWallet
import com.evdaza.refahplus.ui.renlaVanWallet.installments.RenlaVanInstallmentsFragment
import com.evdaza.refahplus.ui.renlaVanWallet.transferWallet.NaveRenlaVanTransfer
import com.evdaza.refahplus.ui.renlaVanWallet.transferWallet.TransferRenlaVanWalletFragment
import databinding.TransferBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the wallet jobs rest on: a refused increase, a cancelled transfer, the home's launcher after a wallet screen. */
@RunWith(RobolectricTestRunner::class)
class WalletRulesTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @Before
    fun wallet() {
        loggedIn.logIn()
        loggedIn.walletWith(pan, 1_000_000L)
    }

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aRefusedIncreaseGivesTheServersMessageAndEndsOnce() {
        val cards = ViewModelProvider(loggedIn.startMain())[CardListViewModel::class.java]
        val states = mutableListOf<Any?>()
        cards.loadingLiveData.observeForever { states += it }
        cards.increaseWallet(null, "0912", "589463******7899", "300000")
        assertEquals("mobile number is not valid", loggedIn.awaitValue { cards.errorLiveData.value })
        loggedIn.idle()
        // The stored null, true while it runs, one end (false), then null: a later form reads no old end.
        assertEquals(listOf(null, true, false, null), states)
        assertEquals(1_000_000L, loggedIn.server.bank().walletBalance(loggedIn.mobile))
        assertEquals(49_000_000L, loggedIn.server.bank().balance(pan))
    }

    @Test
    fun aCancelledAuthorizationSendsNoTransfer() {
        val (main, host) = loggedIn.walletHome()
        val transfer = loggedIn.openFromHome(host, { it.btnTransfer }, TransferRenlaVanWalletFragment::class.java)
        val binding = bindingOf(transfer) as TransferBinding
        binding.amountInput.fee = "250000"
        binding.submit.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(NaveRenlaVanTransfer::class.java.name, started.intent.component!!.className)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        loggedIn.idle()
        assertEquals("", binding.transferId.text.toString())
        assertEquals(1_000_000L, loggedIn.server.bank().walletBalance(loggedIn.mobile))
    }

    @Test
    fun theHomesCardBlockingStartsAfterAWalletScreenWasLeft() {
        val (main, host) = loggedIn.walletHome()
        loggedIn.openFromHome(host, { it.btnShowBill }, RenlaVanInstallmentsFragment::class.java)
        host.navController.popBackStack()
        val home = loggedIn.awaitValue { host.shown(RenlaVanWalletFragment::class.java)?.takeIf { it.isResumed } }!!
        (bindingOf(home) as app.binding.BaseWalletBinding).cutCard.performClick()
        assertEquals(CardBlockingActivity::class.java.name, shadowOf(main).nextStartedActivityForResult.intent.component!!.className)
    }
}
