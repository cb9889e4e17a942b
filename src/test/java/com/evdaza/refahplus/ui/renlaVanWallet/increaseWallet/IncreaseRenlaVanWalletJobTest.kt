package com.evdaza.refahplus.ui.renlaVanWallet.increaseWallet

import app.binding.CardInputsBinding
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.bindingOf
import com.evdaza.refahplus.ui.renlaVanWallet.openFromHome
import com.evdaza.refahplus.ui.renlaVanWallet.pickFirstCard
import com.evdaza.refahplus.ui.renlaVanWallet.shown
import com.evdaza.refahplus.ui.renlaVanWallet.walletHome
import com.evdaza.refahplus.ui.renlaVanWallet.walletWith
import com.evdaza.refahplus.utils.toEnglishNumbers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The increase job on IncreaseRenlaVanWalletFragment, opened from the wallet home, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class IncreaseRenlaVanWalletJobTest {
    private val loggedIn = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aPickedCardChargesTheWalletAndTheFormCloses() {
        loggedIn.logIn()
        loggedIn.walletWith(pan, 0)
        val (_, host) = loggedIn.walletHome()
        val increase = loggedIn.openFromHome(host, { it.btnIncrease }, IncreaseRenlaVanWalletFragment::class.java)
        (bindingOf(increase) as CardInputsBinding).cardInput.performClick()
        loggedIn.pickFirstCard(host)

        val form = loggedIn.awaitValue {
            loggedIn.idle()
            host.shown(IncreaseRenlaVanWalletFragment::class.java)?.let { bindingOf(it) as CardInputsBinding }
                ?.takeIf { it.cardInput.text.isNotEmpty() }
        }!!
        assertEquals("5894-63**-****-7899", form.cardInput.text.toEnglishNumbers())
        form.inputMobile.setText(loggedIn.mobile)
        form.currencyInput.fee = "300000"
        form.submit.performClick()
        assertEquals(300_000L, loggedIn.awaitValue { loggedIn.server.bank().walletBalance(loggedIn.mobile)?.takeIf { it > 0 } })
        assertEquals(49_700_000L, loggedIn.server.bank().balance(pan))
        assertNotNull(loggedIn.awaitValue { host.shown(RenlaVanWalletFragment::class.java) })
        // Opened again, the form stays: the last request's end is not read twice.
        val again = loggedIn.openFromHome(host, { it.btnIncrease }, IncreaseRenlaVanWalletFragment::class.java)
        loggedIn.idle()
        assertEquals(again, host.shown(IncreaseRenlaVanWalletFragment::class.java))
    }
}
