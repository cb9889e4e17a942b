package com.evdaza.refahplus.ui.payInstallment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.addcard.TransferReceiptDialog
import app.binding.CardInfoDialogBinding
import app.otp.ChooseOtpDialog
import app.renlavan.dialog.RenlaVanDialog
import bankserver.Bank
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The installment job (card/dynpin, card/card_info of the loan's card, card/transfer to it) from the services page's installment tile and its card picker, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class PayInstallmentJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"
    private val loan = "5894631700000011"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun anInstallmentWithADynamicPinIsPaidToTheLoansCard() {
        loggedIn.logIn()
        loggedIn.server.bank().addInstitutionCard(loan, "Loan 17")
        val card = loggedIn.addCard(cardNumber, "salary", "05/11")
        val main = loggedIn.startMain()
        // The fifth tile is the installment service.
        val form = loggedIn.openService(main, 4) as PayInstallmentFragment

        form.binding.cardSelect.performClick()
        loggedIn.idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val picker = (host.childFragmentManager.primaryNavigationFragment as SelectCardFragment).binding!!
        assertEquals("the picker's bar spins", View.GONE, picker.progressBar.visibility)
        loggedIn.tapFirstRow(picker.recyclerView, "no card to pick")
        val screen = host.childFragmentManager.primaryNavigationFragment as PayInstallmentFragment
        assertEquals(card.id, screen.viewModel.selectedCard!!.id)
        assertEquals(card.id, screen.viewModel.selectedCard().value!!.id)
        screen.binding.cardInput.setCardNumber(loan)
        screen.binding.currencyInput.fee = "400000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.textInput.value = "May installment"
        assertEquals("the description is cut", "May installment", screen.binding.textInput.value)
        screen.binding.dpinInput.binding.requestButton.performClick()
        loggedIn.idle()
        val choose = screen.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.dpinInput.pin = pin!!
        screen.binding.submit.performClick()

        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("card/card_info showed no confirmation", dialog)
        (dialog!!.binding as CardInfoDialogBinding).confirmButton.performClick()
        val credited = loggedIn.awaitValue { loggedIn.server.bank().balance(loan)!!.takeIf { it != 0L } }
        assertEquals(400_000L, credited)
        assertEquals(Bank.OPENING_BALANCE - 400_000L, loggedIn.server.bank().balance(cardNumber))
        assertNotNull("no installment receipt", loggedIn.awaitValue { screen.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } })
    }
}
