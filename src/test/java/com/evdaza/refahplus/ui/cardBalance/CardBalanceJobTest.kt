package com.evdaza.refahplus.ui.cardBalance

import android.view.View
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
 * requested by SMS (card/dynpin) and the balance (card/balance) shown on the details page.
 */
@RunWith(RobolectricTestRunner::class)
class CardBalanceJobTest {
    private val app = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() = app.server.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun aDynamicPinShowsTheCardsBalance() {
        app.logIn()
        app.addCard(pan, "salary", "05/11")
        val main = app.startMain()
        main.navController.navigate(R.id.action_to_cardBalanceFragment)
        app.idle()
        val balance = current(main) as CardBalanceFragment

        balance.binding.cardSelectInput.performClick()
        app.idle()
        val picker = current(main) as SelectCardFragment
        val list = picker.binding!!.recyclerView
        assertNotNull("no card to pick", app.awaitValue { list.adapter?.takeIf { it.itemCount > 0 } })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertEquals(R.id.cardBalanceFragment, main.navController.currentDestination!!.id)

        val shown = current(main) as CardBalanceFragment
        assertEquals(pan, shown.viewModel.selectedCard?.cardNumber)
        shown.binding.cvvInput.cvv2 = "1234"
        app.idle()
        shown.binding.dPinInput.binding.requestButton.performClick()
        app.idle()
        // The user's own cards (card/mobile_cards) ask how the dynamic PIN is to come: by SMS.
        val choice = shown.childFragmentManager.fragments.filterIsInstance<ChooseOtpDialog>().single()
        choice.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = app.awaitValue { app.server.lastDynamicPin(pan) }
        assertNotNull("card/dynpin issued no PIN", pin)

        shown.binding.dPinInput.pin = pin!!
        app.idle()
        shown.binding.submitButton.performClick()
        assertNotNull("card/balance showed no balance",
            app.awaitValue { main.navController.currentDestination?.takeIf { it.id == R.id.balanceDetailsFragment } })
        app.idle()
        val details = current(main) as BalanceDetailsFragment
        // The available balance as shown (its digits may be Persian ones): the opening 50,000,000 rial.
        assertEquals("50000000", details.binding!!.secondLabel.text.toString().filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString(""))
    }
}
