package com.evdaza.refahplus.ui.charity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.addcard.TransferReceiptDialog
import app.binding.CardInfoDialogBinding
import app.otp.ChooseOtpDialog
import app.renlavan.dialog.RenlaVanDialog
import app.selectcard.support.CardListViewModel
import bankserver.Bank
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The charity job (card/dynpin, card/card_info, card/transfer to the chosen charity's card) from the services page's charity tile, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CharityJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"
    private val charity = "5894631850259730"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aDonationWithADynamicPinReachesTheCharitysCard() {
        loggedIn.logIn()
        loggedIn.server.bank().addInstitutionCard(charity, "Red Crescent")
        val card = loggedIn.addCard(cardNumber, "salary", "05/11")
        val main = loggedIn.startMain()
        // The seventeenth tile is the charity service.
        val screen = loggedIn.openService(main, 16) as CharityFragment

        // What the card picker does with the picked card (SwitchCallback 13).
        ViewModelProvider(main)[CardListViewModel::class.java].loadingLiveData.value = card
        loggedIn.idle()
        assertEquals(card.id, screen.charityViewModel.selectedCard!!.id)
        val spinner = screen.binding.spinner
        spinner.binding.spinner.onItemSelectedListener!!
            .onItemSelected(null, null, spinner.items!!.indexOfFirst { it.id == charity }, 0L)
        screen.binding.currencyInput.fee = "250000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dPinInput.binding.requestButton.performClick()
        loggedIn.idle()
        val choose = screen.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.dPinInput.pin = pin!!
        screen.binding.submitButton.performClick()

        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("card/card_info showed no confirmation", dialog)
        (dialog!!.binding as CardInfoDialogBinding).confirmButton.performClick()
        val credited = loggedIn.awaitValue { loggedIn.server.bank().balance(charity)!!.takeIf { it != 0L } }
        assertEquals(250_000L, credited)
        assertEquals(Bank.OPENING_BALANCE - 250_000L, loggedIn.server.bank().balance(cardNumber))
        assertNotNull("no donation receipt", loggedIn.awaitValue { screen.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } })
    }
}
