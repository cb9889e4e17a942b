package com.evdaza.refahplus.ui.zalreVia

import androidx.navigation.fragment.NavHostFragment
import app.renlavan.dialog.RenlaVanDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.utils.BillType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Iran insurance (ZalreVia) inquiry (bimeIran/estelam) and its result dialog, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZalreViaJobTest {
    private val loggedIn = LoggedInMain()
    private val shenaseh = "12345678901234567"  // the form takes exactly 17 digits

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    /** Logs in, opens the inquiry as the services page's IRAN_INSURANCE case does and sends [number]. */
    private fun inquire(number: String): Pair<NavHostFragment, ZalreViaInquiryFragment> {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        host.navController.navigate(R.id.action_to_zalreViaInquiryFragment)
        loggedIn.idle()
        val form = host.childFragmentManager.primaryNavigationFragment as ZalreViaInquiryFragment
        form.inquiryBinding.numberInput.value = number
        form.inquiryBinding.submit.performClick()
        return host to form
    }

    @Test
    fun aRegisteredInsuranceIsShownAndItsPaymentOpensTheBillScreen() {
        loggedIn.server.bank().addInsurance(shenaseh, "1111111111111", "22222222", 350_000L, "Ali Rezaei", "P-9001", "car insurance", "1403/05/01")
        val (host, _) = inquire(shenaseh)
        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("bimeIran/estelam showed no insurance", dialog)
        assertEquals("Ali Rezaei", dialog!!.bimeIranBinding.textInsurancerName.text.toString())
        assertEquals("car insurance", dialog.bimeIranBinding.textInsuranceBillType.text.toString())

        // Action 0 of BimeIranDialogClickListener: the bill screen with the insurance and the typed id.
        dialog.bimeIranBinding.cancelButton.performClick()
        loggedIn.idle()
        assertEquals(R.id.billPayFragment, host.navController.currentDestination!!.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!
        assertEquals(BillType.BimeIran, args.get("type"))
        assertEquals(shenaseh, (args.get("response") as BillResponse).billId)
    }

    @Test
    fun theDialogsOtherButtonLeavesTheInquiry() {
        loggedIn.server.bank().addInsurance(shenaseh, "1111111111111", "22222222", 350_000L, "Ali Rezaei", "P-9001", "car insurance", "1403/05/01")
        val (host, _) = inquire(shenaseh)
        val dialog = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }!!
        dialog.bimeIranBinding.confirmButton.performClick()
        loggedIn.idle()
        assertEquals(R.id.servicesFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun anUnknownIdShowsInvalidId() {
        val (_, form) = inquire("99999999999999999")
        val shown = loggedIn.awaitValue { form.inquiryBinding.submit.binding.labelText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(form.getString(R.string.invalid_id), shown)
    }
}
