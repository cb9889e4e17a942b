package com.evdaza.refahplus.ui.buyCharge

import com.evdaza.refahplus.ui.LoggedInMain
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.addcard.TransferReceiptDialog
import app.otp.ChooseOtpDialog
import app.selectcard.support.CardListViewModel
import bankserver.Bank
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import com.evdaza.refahplus.ui.services.ServicesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The buy charge job (card/dynpin, card/topup) from its services tile, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuyChargeJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aChargeForTheUsersOwnNumberIsBoughtWithADynamicPin() {
        loggedIn.logIn()
        val card = loggedIn.addCard(cardNumber, "salary", "05/11")
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val list = (host.childFragmentManager.primaryNavigationFragment as ServicesFragment).binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The fourth tile is the charge service.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        loggedIn.idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as BuyChargeFragment

        // What the card picker does with the picked card (SwitchCallback 22).
        ViewModelProvider(main)[CardListViewModel::class.java].loadingLiveData.value = card
        loggedIn.idle()
        // The icon fills in the user's own number; its prefix picks the operator.
        screen.binding.mobileNumberInput.binding.icon.performClick()
        assertEquals(loggedIn.mobile, screen.binding.mobileNumberInput.mobile)
        assertEquals(SIMOperator.HAMRAHAVAL, screen.binding.mobileNumberInput.operator)
        screen.binding.currencyInput.fee = "500000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dPinInput.binding.requestButton.performClick()
        loggedIn.idle()
        val choose = screen.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.dPinInput.pin = pin!!
        screen.binding.submitButton.performClick()

        val receipt = loggedIn.awaitValue { screen.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } }
        assertNotNull("card/topup showed no receipt", receipt)
        assertEquals(Bank.OPENING_BALANCE - 500_000L, loggedIn.server.bank().balance(cardNumber))
    }
}
