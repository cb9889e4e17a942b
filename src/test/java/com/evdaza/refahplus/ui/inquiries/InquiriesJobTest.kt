package com.evdaza.refahplus.ui.inquiries

import androidx.navigation.fragment.NavHostFragment
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rial guarantee (BLG) and document credit (BLC) inquiries as the services page opens them, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class InquiriesJobTest {
    private val loggedIn = LoggedInMain()
    private val nationalCode = loggedIn.nationalCode

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    /** Logs in, starts the main screen, opens the inquiries menu from the services page and taps [item] of it. */
    private fun openForm(item: (InquiriesMenuFragment) -> android.view.View, destination: Int): Any {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The last tile is the inquiries service.
        loggedIn.servicesTile(main, 18).performClick()
        loggedIn.idle()
        item(host.childFragmentManager.primaryNavigationFragment as InquiriesMenuFragment).performClick()
        loggedIn.idle()
        assertEquals(destination, host.navController.currentDestination!!.id)
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun openGuaranteeForm() =
        openForm({ it.binding!!.inquiriesCardConstraint }, R.id.rialGuaranteeFragment) as InquiriesRialGuaranteeFragment

    @Test
    fun aRegisteredGuaranteeIsShownWithItsInfo() {
        loggedIn.server.bank().addLetter("lg", nationalCode, "1234567890", "guarantee 500,000,000 rial", 1)
        val form = openGuaranteeForm()
        form.binding.nationalCodeInput.value = nationalCode
        form.binding.guaranteeCodeInput.value = "1234567890"
        form.binding.inquiryButton.performClick()
        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("no guarantee shown", dialog)
        assertEquals("guarantee 500,000,000 rial", dialog!!.infoBinding.text.text.toString())
    }

    @Test
    fun anUnknownGuaranteeShowsTheServerMessage() {
        val form = openGuaranteeForm()
        form.binding.nationalCodeInput.value = nationalCode
        form.binding.guaranteeCodeInput.value = "1234567890"
        form.binding.inquiryButton.performClick()
        val shown = loggedIn.awaitValue { form.binding.inquiryButton.binding.labelText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("no letter 1234567890 for this national code", shown)
    }

    @Test
    fun aRegisteredDocumentCreditIsShownWithItsInfo() {
        loggedIn.server.bank().addLetter("lc", nationalCode, "9876543210", "letter of credit 2,000 EUR", 1)
        val form = openForm({ it.binding!!.inquiriesBeneficiariesConstraint }, R.id.documentCreditFragment) as InquiriesDocumentCreditFragment
        form.binding.inputNationalCode.value = nationalCode
        form.binding.inputInquiryDocument.value = "9876543210"
        form.binding.inquiryButton.performClick()
        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("no document credit shown", dialog)
        assertEquals("letter of credit 2,000 EUR", dialog!!.infoBinding.text.text.toString())
    }
}
