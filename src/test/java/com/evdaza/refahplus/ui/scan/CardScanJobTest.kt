package com.evdaza.refahplus.ui.scan

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.addcard.AddCardDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card scan job: the add-card sheet's scan text starts the scanner, whose result MainActivity
 * relays (request 51234) into the sheet's card input. The tree holds no scanner screen (see the
 * README), so the test hands MainActivity the result Intent the scanner would give.
 */
@RunWith(RobolectricTestRunner::class)
class CardScanJobTest {
    private val app = LoggedInMain()

    @After
    fun tearDown() = app.server.stop()

    /** The add-card sheet as the obmemex card list's add button opens it (after the obmemex tab's password). */
    private fun openSheet(): Pair<MainActivity, AddCardDialog> {
        app.logIn()
        val main = app.startMain()
        // Where the obmemex tab's password dialog leads (NavGraphLambda).
        main.navController.navigate(R.id.graph_obmemex)
        app.idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as ObmemexCardListFragment
        ObmemexCardListFragment.getBinding(list).addCardButton.performClick()
        app.idle()
        return main to list.childFragmentManager.fragments.single { it is AddCardDialog } as AddCardDialog
    }

    private fun scan(number: String) = Intent().putExtra("cardNumber", number).putExtra("expiryMonth", 11).putExtra("expiryYear", 5)

    @Test
    fun aScannedCardFillsTheAddCardSheet() {
        val (main, sheet) = openSheet()
        sheet.binding.cardInput.getScanCardText().performClick()
        app.idle()
        assertNull("a scanner screen opened", shadowOf(main).nextStartedActivity)

        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_OK, scan("5894631234567899"))
        assertEquals("5894631234567899", app.awaitValue { sheet.binding.cardInput.getCardNumber().ifEmpty { null } })
    }

    @Test
    fun aCancelledScanOrOneWithoutANumberFillsNothing() {
        val (main, sheet) = openSheet()
        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_CANCELED, scan("5894631234567899"))
        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_OK, scan(""))
        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_OK, null)
        app.idle()
        assertEquals("", sheet.binding.cardInput.getCardNumber())
    }
}
