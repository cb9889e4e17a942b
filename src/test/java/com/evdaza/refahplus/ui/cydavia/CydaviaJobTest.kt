package com.evdaza.refahplus.ui.cydavia

import androidx.navigation.fragment.NavHostFragment
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Cydavia job as the services page opens it: companies and accounts, the returned cheque check, OTP and confirm against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CydaviaJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    /** Logs in with an own-bank card, opens the service, picks the company and the account and taps confirm. */
    private fun checkAccount(returnedCheques: Int = 0): Pair<NavHostFragment, CydaviaFragment> {
        loggedIn.server.bank().addCydaviaCompany(7, "Company A")
        loggedIn.logIn()
        loggedIn.server.bank().setReturnedCheques(loggedIn.mobile, returnedCheques)
        loggedIn.addCard("5894631234567899", "salary", "05/11")
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The stand-in answers (under the bank's lock) only after the binding's first frame has
        // set the spinners' placeholders, as on a device.
        synchronized(loggedIn.server.bank()) {
            // The ninth tile is the advocacy account (Cydavia) service.
            loggedIn.servicesTile(main, 8).performClick()
            loggedIn.idle()
        }
        assertEquals(R.id.cydaviaFragment, host.navController.currentDestination!!.id)

        val cydavia = host.childFragmentManager.primaryNavigationFragment as CydaviaFragment
        val companies = loggedIn.awaitValue { cydavia.binding.companySpinner.items?.takeIf { it.size > 1 } }
        assertEquals("Company A", companies!!.last().title.toString())
        // The accounts (Cydavia/GetCydaviaAccountList) follow the companies.
        assertNotNull("no account list shown", loggedIn.awaitValue { cydavia.binding.accountSpinner.items?.takeIf { it.size > 1 } })
        cydavia.binding.companySpinner.binding.spinner.setSelection(1)
        cydavia.binding.accountSpinner.binding.spinner.setSelection(1)
        loggedIn.idle()
        assertEquals("7", cydavia.binding.companySpinner.selectedId)
        cydavia.binding.confirmButton.performClick()
        return host to cydavia
    }

    @Test
    fun anAccountWithoutReturnedChequesJoinsTheCompanyWithTheOtp() {
        val (host, cydavia) = checkAccount()
        assertNotNull("no agreement shown", loggedIn.awaitValue { cydavia.agreementChecked.takeIf { it } })
        cydavia.binding.checkboxTitle.performClick()
        cydavia.binding.continueButton.performClick()
        val otp = loggedIn.awaitValue { cydavia.pendingRequest?.takeIf { it.isShowing } }
        assertNotNull("Cydavia/OtpCydavia opened no code dialog", otp)
        otp!!.getBinding().numberInput.value = loggedIn.server.bank().lastCydaviaOtp(loggedIn.mobile)!!
        // The dialog's confirm is its `cancel` view (ConfirmClickListener mode 0).
        otp.getBinding().cancel.performClick()

        assertNotNull("Cydavia/ConfirmCydavia left the screen open",
            loggedIn.awaitValue { R.id.servicesFragment.takeIf { it == host.navController.currentDestination!!.id } })
        assertNull(loggedIn.server.bank().lastCydaviaOtp(loggedIn.mobile))
    }

    @Test
    fun anAccountWithReturnedChequesIsRefused() {
        val (_, cydavia) = checkAccount(returnedCheques = 2)
        val refusal = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("no returned cheque notice", refusal)
        assertEquals(cydavia.getString(R.string.sorry_you_have_returned_cheque), refusal!!.infoBinding.text.text.toString())
        assertEquals(false, cydavia.agreementChecked)
    }
}
