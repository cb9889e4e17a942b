package com.evdaza.refahplus.ui.renlaVanWallet.transferWallet

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.renlaVanWallet.bindingOf
import com.evdaza.refahplus.ui.renlaVanWallet.openFromHome
import com.evdaza.refahplus.ui.renlaVanWallet.pickFirstCard
import com.evdaza.refahplus.ui.renlaVanWallet.walletHome
import com.evdaza.refahplus.ui.renlaVanWallet.walletWith
import databinding.TransferBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The transfer job on TransferRenlaVanWalletFragment and its NaveRenlaVanTransfer step, from the wallet home. */
@RunWith(RobolectricTestRunner::class)
class TransferRenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun anAuthorizedAmountGoesFromTheWalletToThePickedCard() {
        loggedIn.logIn()
        loggedIn.walletWith(pan, 1_000_000L)
        val (main, host) = loggedIn.walletHome()
        val transfer = loggedIn.openFromHome(host, { it.btnTransfer }, TransferRenlaVanWalletFragment::class.java)
        // The screen's card field opens the card picker; the choice comes back as the destination.
        (bindingOf(transfer) as TransferBinding).cvvInput.performClick()
        loggedIn.pickFirstCard(host)
        val binding = loggedIn.awaitValue {
            (bindingOf(transfer) as TransferBinding).takeIf { transfer.isResumed && it.sourceCardNumber.text.isNotEmpty() }
        }!!
        binding.amountInput.fee = "250000"
        binding.submit.performClick()

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(pan, started.intent.getStringExtra("destinationCard"))
        val nave = Robolectric.buildActivity(NaveRenlaVanTransfer::class.java, started.intent).setup().get()
        val page = nave.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (page.getChildAt(1) as EditText).setText("4321")
        page.getChildAt(2).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(nave).resultCode)
        shadowOf(main).receiveResult(started.intent, shadowOf(nave).resultCode, shadowOf(nave).resultIntent)

        assertEquals(750_000L, loggedIn.awaitValue { loggedIn.server.bank().walletBalance(loggedIn.mobile)?.takeIf { it != 1_000_000L } })
        assertEquals(49_250_000L, loggedIn.server.bank().balance(pan))
        assertEquals("4321", binding.transferId.text.toString())
    }
}
