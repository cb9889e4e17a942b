package com.evdaza.refahplus.ui.cardsManagement

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.accountcard.AccountCardDialog
import app.addcard.CardServicesDialog
import app.cards2.CardAdapter
import app.binding.CvvPinFormBinding
import app.binding.SubmitPasswordBinding
import app.listeners.ConfirmBottomSheet
import app.otp.ChooseOtpDialog
import app.renlavan.dialog.RenlaVanDialog
import app.transactions2.TransactionsDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.addCard.AddCardFragment
import com.evdaza.refahplus.ui.more.MoreFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The services of a card on the cards screen (More -> my cards -> a card's row): the account of
 * the card (card/GetAccountForCard), its last three transactions (card/last_three, after a CVV2
 * and a dynamic PIN) and a USSD PIN (card/Ussdpin, against the card's PIN), from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CardServicesJobTest {
    private val app = LoggedInMain()
    private val pan = "5894631234567899"
    private lateinit var cards: CardsManagementFragment

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Before
    fun openTheCardsServices() {
        app.logIn()
        app.addCard(pan, "salary", "05/11")
        app.addCard("6037991234567893", "other", "06/12")
        val main = app.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.more
        app.idle()
        (current(main) as MoreFragment).binding.button2.performClick()
        app.idle()
        cards = current(main) as CardsManagementFragment
        val list = cards.binding.recyclerView
        assertNotNull("card/list showed no card", app.awaitValue { list.adapter?.takeIf { it.itemCount > 1 } })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)!!.itemView
            .findViewById<TextView>(R.id.text_title).text == "salary" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        app.idle()
    }

    private fun services() = cards.childFragmentManager.findFragmentByTag("CardServicesDialog") as CardServicesDialog

    @Test
    fun theAccountOfTheCardIsShown() {
        services().binding.accountCardItem.performClick()
        app.idle()
        val sheet = cards.childFragmentManager.fragments.filterIsInstance<AccountCardDialog>().single()
        val shown = app.awaitValue { sheet.binding.accountText.text.toString().takeIf { it.any(Char::isDigit) } }
        // The first card added opens the bank's first account, 10000001 (its digits may be Persian ones).
        assertEquals("10000001", shown!!.filter(Char::isDigit).map { Character.getNumericValue(it) }.joinToString(""))
    }

    @Test
    fun theLastThreeTransactionsFollowADynamicPin() {
        runBlocking {
            val token = app.prefs.evdazaPluseToken!!
            val id = services().card.id
            app.api.submitDynPin(token, DPinBody(id.toString(), "05/11", "123", 1000000, DPinBody.PinRequestType.FundTransfer.get()))
            app.api.transferCard(token, CardInfoBody("1000000", "05/11", id, "123", "6037991234567893", app.server.lastDynamicPin(pan)!!))
        }
        services().binding.pinRequestItem.performClick()
        app.idle()
        // The PIN request sheet (PinRequestFragment) with its CVV2 and dynamic PIN form.
        val request = cards.childFragmentManager.fragments.single { it.javaClass.simpleName == "PinRequestFragment" }
        val form = DataBindingUtil.findBinding<CvvPinFormBinding>(request.requireView())!!
        form.cvvInput.cvv2 = "123"
        form.dPinInput.binding.requestButton.performClick()
        app.idle()
        request.childFragmentManager.fragments.filterIsInstance<ChooseOtpDialog>().single()
            .requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = app.awaitValue { app.server.lastDynamicPin(pan) }
        assertNotNull("card/dynpin sent no PIN", pin)
        form.dPinInput.pin = pin!!
        form.submit.performClick()
        app.idle()

        val dialog = cards.childFragmentManager.fragments.filterIsInstance<TransactionsDialog>().single()
        assertNotNull("card/last_three listed nothing", app.awaitValue { dialog.adapter.items.firstOrNull() })
        assertEquals(1000000, dialog.adapter.items.single().amount)
        assertEquals("DEBIT", dialog.adapter.items.single().paymentType)
    }

    @Test
    fun aUssdPinIsIssuedAgainstTheCardsPin() {
        services().binding.ussdPinItem.performClick()
        app.idle()
        val sheet = cards.childFragmentManager.fragments.filterIsInstance<ConfirmBottomSheet>().single()
        val form = DataBindingUtil.findBinding<SubmitPasswordBinding>(sheet.requireView())!!
        form.password.value = "1234"
        form.submit.performClick()
        val password = app.awaitValue { app.server.lastDynamicPin(pan) }
        assertNotNull("card/Ussdpin issued no password", password)
        // The issued password is shown in a sheet of its own.
        val shown = app.awaitValue { ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }?.firstOrNull { it == password } }
        assertEquals(password, shown)
    }

    @Test
    fun theCardsDetailsFillTheCardForm() {
        services().binding.cardDetailsItem.performClick()
        app.idle()
        val main = cards.requireActivity() as MainActivity
        assertEquals(R.id.addCardFragment, main.navController.currentDestination!!.id)
        val form = current(main) as AddCardFragment
        assertEquals("salary", form.binding.aliasNameInput.value)
        assertEquals(pan, form.binding.cardView.getCardNumber())
    }

    @Test
    fun aConfirmedRemovalTakesTheCardOffTheList() {
        services().binding.deleteCardItem.performClick()
        app.idle()
        val confirm = ShadowDialog.getLatestDialog() as RenlaVanDialog
        confirm.yesNoBinding.actionPay.performClick()
        // card/remove, then the list as card/list gives it again.
        val left = app.awaitValue { (cards.binding.recyclerView.adapter as? CardAdapter)?.takeIf { it.itemCount == 1 } }
        assertNotNull("the card is still listed", left)
        assertEquals("other", left!!.items.single().aliasName)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
