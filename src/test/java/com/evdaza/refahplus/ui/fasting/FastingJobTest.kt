package com.evdaza.refahplus.ui.fasting

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.addcard.TransferReceiptDialog
import app.otp.ChooseOtpDialog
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
import org.robolectric.Shadows.shadowOf

/**
 * The fasting job (card/dynpin, card/transfer to the chosen fund's card) on the fasting screen of
 * the main screen's graph, against the bank stand-in. No tile or action of the tree leads to it, so
 * the test opens its destination.
 */
@RunWith(RobolectricTestRunner::class)
class FastingJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"
    private val fund = "5894637000130598"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aFastingPaymentWithADynamicPinReachesTheFundsCard() {
        loggedIn.logIn()
        loggedIn.server.bank().addInstitutionCard(fund, "Fetriye")
        val card = loggedIn.addCard(cardNumber, "salary", "05/11")
        val main = loggedIn.startMain()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.fastingFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as FastingFragment

        // What the card picker does with the picked card (SwitchCallback 13).
        ViewModelProvider(main)[CardListViewModel::class.java].loadingLiveData.value = card
        loggedIn.idle()
        assertEquals(card.id, screen.viewModel.selectedCard!!.id)
        val spinner = screen.binding.instituteSpinner
        val row = spinner.items!!.indexOfFirst { it.id == fund }
        // The row shows the type's title, not its string resource id.
        assertEquals(main.getString(R.string.fetriye_am), spinner.binding.spinner.adapter.getItem(row).toString())
        spinner.binding.spinner.onItemSelectedListener!!.onItemSelected(null, null, row, 0L)
        screen.binding.currencyInput.fee = "150000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.pinInput.binding.requestButton.performClick()
        loggedIn.idle()
        val choose = screen.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.pinInput.pin = pin!!
        screen.binding.submitButton.performClick()

        val credited = loggedIn.awaitValue { loggedIn.server.bank().balance(fund)!!.takeIf { it != 0L } }
        assertEquals(150_000L, credited)
        assertEquals(Bank.OPENING_BALANCE - 150_000L, loggedIn.server.bank().balance(cardNumber))
        assertNotNull("no payment receipt", loggedIn.awaitValue { screen.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } })
    }
}
