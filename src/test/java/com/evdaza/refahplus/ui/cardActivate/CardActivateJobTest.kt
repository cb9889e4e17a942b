package com.evdaza.refahplus.ui.cardActivate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.addcard.CardServicesDialog
import app.otp.ChooseOtpDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.CardActivationBody
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.ui.more.MoreFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card activation job: More -> my cards -> a card's services -> activate, with CVV2 and a
 * dynamic PIN by SMS; card/activation of the stand-in makes the inactive card active again.
 */
@RunWith(RobolectricTestRunner::class)
class CardActivateJobTest {
    private val app = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun anInactiveCardIsActivatedWithADynamicPin() {
        app.logIn()
        val card = app.addCard(pan, "salary", "05/11")
        runBlocking {
            app.api.activateCard(app.prefs.evdazaPluseToken!!, CardActivationBody("05/11", card.id, "123", false, "1234"))
        }
        assertEquals(false, app.server.bank().cardActive(pan))
        val main = app.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.more
        app.idle()
        (current(main) as MoreFragment).binding.button2.performClick()
        app.idle()
        val cards = current(main) as CardsManagementFragment
        val list = cards.binding.recyclerView
        assertNotNull("card/list showed no card", app.awaitValue { list.adapter?.takeIf { it.itemCount > 0 } })
        tapFirstRow(list)
        app.idle()
        val services = cards.childFragmentManager.findFragmentByTag("CardServicesDialog") as CardServicesDialog
        services.binding.activateCardItem.performClick()
        app.idle()
        assertEquals(R.id.cardActivateFragment, main.navController.currentDestination!!.id)

        val activate = current(main) as CardActivateFragment
        assertEquals(pan, activate.viewModel.selectedCard!!.cardNumber)
        activate.binding!!.cvvInput.cvv2 = "123"
        activate.binding!!.dPinInput.binding.requestButton.performClick()
        app.idle()
        val choice = activate.childFragmentManager.fragments.filterIsInstance<ChooseOtpDialog>().single()
        choice.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = app.awaitValue { app.server.lastDynamicPin(pan) }
        assertNotNull("card/dynpin sent no PIN for the inactive card", pin)
        activate.binding!!.dPinInput.pin = pin!!
        activate.binding!!.submitButton.performClick()

        assertNotNull("card/activation left the card inactive", app.awaitValue { app.server.bank().cardActive(pan)!!.takeIf { it } })
        // The confirmed activation closes the form: back on the cards list.
        assertTrue(app.awaitValue { main.navController.currentDestination!!.id.takeIf { it == R.id.cardsManagementFragment } } != null)
    }

    private fun tapFirstRow(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }
}
