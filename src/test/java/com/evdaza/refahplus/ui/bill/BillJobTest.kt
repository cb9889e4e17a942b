package com.evdaza.refahplus.ui.bill

import com.evdaza.refahplus.ui.LoggedInMain
import android.os.Looper
import android.view.View
import app.otp.ChooseOtpDialog
import app.addcard.TransferReceiptDialog
import androidx.navigation.fragment.NavHostFragment
import app.bill.fragment.BillTypeClickListener
import bankserver.Bank
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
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

/** The bill job (billInquiry/abfa, card/bill with a dynamic PIN) from the bill types screen as the main screen opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class BillJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aWaterBillIsInquiredAndPaidWithADynamicPin() {
        loggedIn.logIn()
        val billId = "9876543210017"
        loggedIn.server.bank().addBill("water", billId, "12345015", 120_000L).apply {
            owner = "Reza Karimi"
            address = "12 Azadi St, Tehran"
        }
        runBlocking {
            assertTrue(loggedIn.api.addCard(loggedIn.prefs.evdazaPluseToken!!, AddCardBody(cardNumber, "salary", "05/11")).isSuccessful)
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.action_to_billTypesFragment)
        shadowOf(Looper.getMainLooper()).idle()
        (navHost.childFragmentManager.primaryNavigationFragment as BillTypesFragment).binding.waterButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val enterId = navHost.childFragmentManager.primaryNavigationFragment as BillEnterIDFragment
        enterId.binding.billIdInput.value = billId
        enterId.binding.payButton.performClick()

        val pay = loggedIn.awaitValue { navHost.childFragmentManager.primaryNavigationFragment as? BillPayFragment }
        assertNotNull("billInquiry/abfa opened no pay screen", pay)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("120000", pay!!.binding.currencyInput.fee)
        pay.binding.selectCardInput.performClick()
        loggedIn.idle()
        loggedIn.tapFirstRow((navHost.childFragmentManager.primaryNavigationFragment as SelectCardFragment).binding!!.recyclerView, "no card to pick")
        // Back from the picker, each field shows its own value again.
        assertEquals(listOf(billId, "12345015", "Reza Karimi", "12 Azadi St, Tehran"),
            with(pay.binding) { listOf(billIdInput.value, paymentIdInput.value, ownerInput.value, addressInput.value) })
        pay.binding.cvvInput.cvv2 = "123"
        pay.binding.dpinInput.binding.requestButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choose = pay.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        pay.binding.dpinInput.pin = pin!!
        pay.binding.submitButton.performClick()

        val paid = loggedIn.awaitValue { loggedIn.server.bank().balance(cardNumber)!!.takeIf { it != Bank.OPENING_BALANCE } }
        assertEquals(Bank.OPENING_BALANCE - 120_000L, paid)
        val receipt = loggedIn.awaitValue { pay.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } }
        assertNotNull("no receipt; at " + navHost.navController.currentDestination, receipt)
    }

    /** A bill by its bill id and payment id needs no inquiry: the pay screen opens with the payment id's amount. */
    @Test
    fun aBillByIdOpensThePayScreenWithThePaymentIdsAmount() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        main.navController.navigate(R.id.action_to_billTypesFragment)
        loggedIn.idle()
        // The bill types' listener at index 0 opens the id entry screen for a bill by id.
        val types = navHost.childFragmentManager.primaryNavigationFragment as BillTypesFragment
        BillTypeClickListener(types, 0).onClick(types.binding.payBillButton)
        loggedIn.idle()
        val enterId = navHost.childFragmentManager.primaryNavigationFragment as BillEnterIDFragment
        enterId.binding.billIdInput.value = "9876543210097"
        enterId.binding.paymentIdInput.value = "1234500123"
        enterId.binding.payButton.performClick()
        val pay = loggedIn.awaitValue { navHost.childFragmentManager.primaryNavigationFragment as? BillPayFragment }
        assertNotNull("no pay screen for the bill id", pay)
        loggedIn.idle()
        assertEquals("12345000", pay!!.binding.currencyInput.fee)
        assertEquals(pay.getString(R.string.amount_rial), pay.binding.currencyInput.binding.currencyInput.hint.toString())
    }

    /** Mobile bill: billInquiry/mobile's answer reaches the pay screen, whose card field opens the picker. */
    @Test
    fun aMobileBillIsPaidWithTheCardPickedFromItsCardField() {
        loggedIn.logIn()
        runBlocking {
            val token = loggedIn.prefs.evdazaPluseToken!!
            assertTrue(loggedIn.api.addCard(token, AddCardBody(cardNumber, "salary", "05/11")).isSuccessful)
        }
        val main = loggedIn.startMain()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        main.navController.navigate(R.id.action_to_billTypesFragment)
        loggedIn.idle()
        (navHost.childFragmentManager.primaryNavigationFragment as BillTypesFragment).binding.mobileButton.performClick()
        loggedIn.idle()
        val enterId = navHost.childFragmentManager.primaryNavigationFragment as BillEnterIDFragment
        loggedIn.server.bank().addBill("mobile", "1122334455", "90015", 75_000L).apply {
            number = "09121234567"
            midterm = enterId.binding.phoneTypeSpinner.selectedId == "0"
        }
        enterId.binding.billIdInput.value = "09121234567"
        enterId.binding.payButton.performClick()
        val pay = loggedIn.awaitValue { navHost.childFragmentManager.primaryNavigationFragment as? BillPayFragment }
        assertNotNull("billInquiry/mobile opened no pay screen", pay)
        loggedIn.idle()

        pay!!.binding.selectCardInput.performClick()
        loggedIn.idle()
        val picker = navHost.childFragmentManager.primaryNavigationFragment as SelectCardFragment
        val list = picker.binding!!.recyclerView
        loggedIn.tapFirstRow(list, "no card to pick")
        val shown = navHost.childFragmentManager.primaryNavigationFragment as BillPayFragment
        shown.binding.cvvInput.cvv2 = "123"
        shown.binding.dpinInput.binding.requestButton.performClick()
        loggedIn.idle()
        (shown.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog)
            .requireView().findViewById<View>(R.id.btn_otp).performClick()
        shown.binding.dpinInput.pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }!!
        shown.binding.submitButton.performClick()
        val paid = loggedIn.awaitValue { loggedIn.server.bank().balance(cardNumber)!!.takeIf { it != Bank.OPENING_BALANCE } }
        assertEquals(Bank.OPENING_BALANCE - 75_000L, paid)
    }
}
