package com.evdaza.refahplus.ui.payInstallment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.selectcard.support.CardListViewModel
import bankserver.Bank
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.ui.fasting.FastingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the charity, fasting and installment payments rest on: empty fields, loan numbers, refusals of the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"
    private lateinit var card: Card
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        loggedIn.logIn()
        card = loggedIn.addCard(cardNumber, "salary", "05/11")
        main = loggedIn.startMain()
    }

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    /** What the card picker does with the picked card (SwitchCallback 13). */
    private fun pickCard() {
        ViewModelProvider(main)[CardListViewModel::class.java].loadingLiveData.value = card
        loggedIn.idle()
    }

    private fun snackbarText(): String? = loggedIn.awaitBar(main)

    @Test
    fun aCharityFormStopsAtItsFirstEmptyFieldAndSendsNothing() {
        val screen = loggedIn.openService(main, 16) as CharityFragment
        pickCard()
        screen.binding.submitButton.performClick()
        loggedIn.idle()
        assertEquals(main.getString(R.string.select_institute), screen.binding.spinner.binding.errorText.text.toString())
        // The amount after it is not checked yet.
        assertEquals("", screen.binding.currencyInput.binding.feeText.text.toString())
        assertNull(screen.charityViewModel.cardInfoFlow.value)
    }

    @Test
    fun aCharityCardTheBankDoesNotKnowIsRefusedOnTheSubmitButton() {
        val screen = loggedIn.openService(main, 16) as CharityFragment
        pickCard()
        val spinner = screen.binding.spinner
        spinner.binding.spinner.onItemSelectedListener!!.onItemSelected(null, null, spinner.items!!.size - 1, 0L)
        screen.binding.currencyInput.fee = "50000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dPinInput.pin = "123456"
        screen.binding.submitButton.performClick()
        val error = loggedIn.awaitValue { screen.binding.submitButton.binding.labelText.text.toString().ifEmpty { null } }
        assertEquals("destination card not found", error)
    }

    @Test
    fun aLoanNumberOutsideTheLoanRangesIsRefusedBeforeAnyInquiry() {
        val screen = loggedIn.openService(main, 4) as PayInstallmentFragment
        pickCard()
        screen.binding.cardInput.setCardNumber("6037991234567893")
        screen.binding.currencyInput.fee = "400000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dpinInput.pin = "123456"
        screen.binding.submit.performClick()
        assertEquals(main.getString(R.string.invalid_loan_number), snackbarText())
        assertNull(screen.viewModel.cardInfoFlow.value)
    }

    @Test
    fun anAmountUnderTheMinimumStopsThePinRequestAndTheSubmit() {
        val screen = loggedIn.openService(main, 4) as PayInstallmentFragment
        pickCard()
        screen.binding.cardInput.setCardNumber("5894631700000011")
        screen.binding.currencyInput.fee = "5000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dpinInput.binding.requestButton.performClick()
        screen.binding.dpinInput.pin = "123456"
        screen.binding.submit.performClick()
        loggedIn.idle()
        assertTrue(screen.binding.currencyInput.binding.feeText.text.startsWith(main.getString(R.string.minimum)))
        assertNull(loggedIn.server.lastDynamicPin(cardNumber))
        assertNull(screen.viewModel.cardInfoFlow.value)
    }

    @Test
    fun aFastingPaymentWithoutItsDynamicPinIsRefusedAndNothingMoves() {
        val fund = "5894637000130598"
        loggedIn.server.bank().addInstitutionCard(fund, "Fetriye")
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.fastingFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as FastingFragment
        pickCard()
        val spinner = screen.binding.instituteSpinner
        spinner.binding.spinner.onItemSelectedListener!!.onItemSelected(null, null, spinner.items!!.indexOfFirst { it.id == fund }, 0L)
        screen.binding.currencyInput.fee = "150000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.pinInput.pin = "123456"
        screen.binding.submitButton.performClick()
        assertEquals("dynamic PIN is wrong or expired", snackbarText())
        assertEquals(Bank.OPENING_BALANCE, loggedIn.server.bank().balance(cardNumber))
        assertEquals(0L, loggedIn.server.bank().balance(fund))
    }

    /** The texts the compose view shows, from its semantics tree. */
    private fun composeTexts(view: ComposeView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach { walk(it) }
        }
        walk((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    @Test
    fun aRedirectedPaymentResultShowsTheComposeResultPopup() {
        val screen = loggedIn.openService(main, 16) as CharityFragment
        val payment = Intent("bank.PAY")
        screen.charityViewModel.pay(payment)
        loggedIn.idle()
        val result = Intent("FLOW_REDIRECT").putExtra("message", "donation received").putExtra("message_color", "Green")
        shadowOf(main).receiveResult(payment, Activity.RESULT_OK, result)
        loggedIn.idle()
        assertEquals(listOf("عملیات موفق", "donation received"), composeTexts(screen.binding.successPopupCompose))
        assertEquals(ContextCompat.getColor(main, R.color.lightGreen), main.window.statusBarColor)
    }
}
