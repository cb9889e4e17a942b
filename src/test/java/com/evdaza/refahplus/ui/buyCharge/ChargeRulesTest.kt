package com.evdaza.refahplus.ui.buyCharge

import com.evdaza.refahplus.ui.LoggedInMain
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.selectcard.support.CardListViewModel
import bankserver.Bank
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.SIMOperator
import com.evdaza.refahplus.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The charge form's rules: the operator by number prefix, its checks, the charge amounts, a refused top-up. */
@RunWith(RobolectricTestRunner::class)
class ChargeRulesTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"
    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    private fun openCharge(): BuyChargeFragment {
        loggedIn.logIn()
        main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.action_to_buyChargeFragment)
        loggedIn.idle()
        return host.childFragmentManager.primaryNavigationFragment as BuyChargeFragment
    }

    @Test
    fun theOperatorComesFromThePrefixAndIsCheckedBeforeTheNumber() {
        val input = openCharge().binding.mobileNumberInput
        input.mobile = "09351234567"
        assertEquals(SIMOperator.IRANCELL, input.operator)
        input.mobile = "09211234567"
        assertEquals(SIMOperator.RIGHTEL, input.operator)
        input.mobile = "0999123"
        assertEquals(SIMOperator.NONE, input.operator)
        assertFalse(input.validate())
        assertEquals(main.getString(R.string.please_select_operator), input.binding.errorText.text.toString())
        // A tap on a logo picks the operator; the number is then checked.
        input.binding.arrowEnd.performClick()
        assertEquals(SIMOperator.IRANCELL, input.operator)
        assertFalse(input.validate())
        assertEquals(main.getString(R.string.please_enter_mobile_number_correctly), input.binding.errorText.text.toString())
    }

    @Test
    fun aChargeBelowTheOperatorsMinimumOrWithAWrongPinIsNotBought() {
        val screen = openCharge()
        val card = loggedIn.addCard(cardNumber, "salary", "05/11")
        ViewModelProvider(main)[CardListViewModel::class.java].loadingLiveData.value = card
        loggedIn.idle()
        screen.binding.mobileNumberInput.mobile = loggedIn.mobile
        screen.binding.currencyInput.fee = "150000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dPinInput.pin = "246810"
        // The operator sets the charge limits: 200,000 to 100,000,000 rial.
        assertEquals(200_000L, screen.binding.currencyInput.minFee)
        screen.binding.submitButton.performClick()
        loggedIn.idle()
        assertTrue(screen.binding.currencyInput.binding.feeText.text.startsWith(main.getString(R.string.minimum)))
        assertNull(screen.viewModel.buyChargeResult.value)

        // A PIN the bank never issued: card/topup refuses in its body; the form shows why and clears the PIN.
        screen.binding.currencyInput.fee = "500000"
        screen.binding.submitButton.performClick()
        val shown = loggedIn.awaitBar(main)
        assertEquals("dynamic PIN is wrong or expired", shown)
        assertEquals("", screen.binding.dPinInput.pin)
        assertEquals(Bank.OPENING_BALANCE, loggedIn.server.bank().balance(cardNumber))
    }
}
