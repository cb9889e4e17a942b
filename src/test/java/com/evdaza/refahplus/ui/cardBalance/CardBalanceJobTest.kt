package com.evdaza.refahplus.ui.cardBalance

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.SubmitPasswordBinding
import app.listeners.ConfirmBottomSheet
import app.otp.ChooseOtpDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card balance job: services -> card balance, a card picked from the list, a dynamic PIN
 * requested by SMS (card/dynpin) or a USSD PIN (card/Ussdpin) and the balance (card/balance) shown
 * on the details page.
 */
@RunWith(RobolectricTestRunner::class)
class CardBalanceJobTest {
    private val app = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    /** Services -> card balance, the card picked by tapping its row in the picker, CVV2 and the PIN choice. */
    private fun askForAPin(main: MainActivity): Pair<CardBalanceFragment, ChooseOtpDialog> {
        main.navController.navigate(R.id.action_to_cardBalanceFragment)
        app.idle()
        val balance = current(main) as CardBalanceFragment

        balance.binding.cardSelectInput.performClick()
        app.idle()
        val picker = current(main) as SelectCardFragment
        val list = picker.binding!!.recyclerView
        app.tapFirstRow(list, "no card to pick")
        assertEquals(R.id.cardBalanceFragment, main.navController.currentDestination!!.id)

        val shown = current(main) as CardBalanceFragment
        assertEquals(pan, shown.viewModel.selectedCard?.cardNumber)
        shown.binding.cvvInput.cvv2 = "1234"
        app.idle()
        shown.binding.dPinInput.binding.requestButton.performClick()
        app.idle()
        // The user's own cards (card/mobile_cards) ask how the dynamic PIN is to come.
        return shown to shown.childFragmentManager.fragments.filterIsInstance<ChooseOtpDialog>().single()
    }

    /** Submits the PIN in the form and reads the available balance shown on the details page. */
    private fun balanceShown(main: MainActivity, shown: CardBalanceFragment): String {
        shown.binding.submitButton.performClick()
        assertNotNull("card/balance showed no balance",
            app.awaitValue { main.navController.currentDestination?.takeIf { it.id == R.id.balanceDetailsFragment } })
        app.idle()
        val details = current(main) as BalanceDetailsFragment
        // Its digits may be Persian ones.
        return details.binding!!.removableBalanceText.text.toString().filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString("")
    }

    @Test
    fun aDynamicPinShowsTheCardsBalance() {
        app.logIn()
        app.addCard(pan, "salary", "05/11")
        val main = app.startMain()
        val (shown, choice) = askForAPin(main)
        choice.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = app.awaitValue { app.server.lastDynamicPin(pan) }
        assertNotNull("card/dynpin issued no PIN", pin)

        shown.binding.dPinInput.pin = pin!!
        app.idle()
        // The opening 50,000,000 rial.
        assertEquals("50000000", balanceShown(main, shown))
    }

    @Test
    fun aUssdPinAskedWithTheCardsPinFillsThePinAndShowsTheBalance() {
        app.logIn()
        app.addCard(pan, "salary", "05/11")
        val main = app.startMain()
        val (shown, choice) = askForAPin(main)
        choice.requireView().findViewById<View>(R.id.btn_ussdPin).performClick()
        app.idle()
        val sheet = choice.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheet>().single()
        val form = DataBindingUtil.findBinding<SubmitPasswordBinding>(sheet.requireView())!!
        form.submit.performClick()
        // An empty card PIN keeps the sheet open.
        assertEquals(listOf(sheet), choice.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheet>())
        form.password.value = "4321"
        form.submit.performClick()

        // card/Ussdpin's password is put in the PIN input.
        val pin = app.awaitValue { shown.binding.dPinInput.pin.takeIf { it.isNotEmpty() } }
        assertEquals(app.server.lastDynamicPin(pan), pin)
        app.idle()
        assertEquals("50000000", balanceShown(main, shown))
    }
}
