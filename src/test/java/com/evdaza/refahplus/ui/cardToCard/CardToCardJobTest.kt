package com.evdaza.refahplus.ui.cardToCard

import com.evdaza.refahplus.ui.LoggedInMain
import android.os.Looper
import android.view.View
import app.otp.ChooseOtpDialog
import app.addcard.TransferReceiptDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.selectcard.support.CardListViewModel
import bankserver.Bank
import app.binding.CardInfoDialogBinding
import app.renlavan.dialog.RenlaVanDialog
import org.robolectric.shadows.ShadowDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The card to card job (card/card_info, card/transfer with a dynamic PIN) on the card to card screen as the main screen opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardToCardJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aTransferWithADynamicPinMovesTheAmountToTheDestinationCard() {
        loggedIn.logIn()
        loggedIn.server.bank().setCustomerName(loggedIn.mobile, "Ali", "Rezaei")
        val destination = "6037991234567893"
        val card = runBlocking {
            val token = loggedIn.prefs.evdazaPluseToken!!
            assertTrue(loggedIn.api.addCard(token, AddCardBody(cardNumber, "salary", "05/11")).isSuccessful)
            assertTrue(loggedIn.api.addCard(token, AddCardBody(destination, "other", "06/12")).isSuccessful)
            loggedIn.api.getFilteredCards(token, true, null, HashMap()).body()!!.first { it.cardNumber == cardNumber }
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.action_to_cardToCardFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as CardToCardFragment

        // What the card picker does with the picked card (SwitchCallback 13).
        ViewModelProvider(activity)[CardListViewModel::class.java].loadingLiveData.value = card
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(card.id, screen.viewModel.selectedCard!!.id)
        screen.binding.cardInput.setCardNumber(destination)
        screen.binding.currencyInput.fee = "1000000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dPinInput.binding.requestButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The source card is one of the user's cards, so the screen asks how the PIN is to come: by SMS.
        val choose = screen.childFragmentManager.fragments.single() as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.dPinInput.pin = pin!!
        screen.binding.submitButton.performClick()

        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("card/card_info showed no confirmation", dialog)
        (dialog!!.binding as CardInfoDialogBinding).confirmButton.performClick()
        val credited = loggedIn.awaitValue { loggedIn.server.bank().balance(destination)!!.takeIf { it != Bank.OPENING_BALANCE } }
        val fee = screen.binding.currencyInput.fee.toLong()
        assertEquals(Bank.OPENING_BALANCE + fee, credited)
        assertEquals(Bank.OPENING_BALANCE - fee, loggedIn.server.bank().balance(cardNumber))
        assertNotNull("no transfer receipt", loggedIn.awaitValue { screen.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } })
    }
}
