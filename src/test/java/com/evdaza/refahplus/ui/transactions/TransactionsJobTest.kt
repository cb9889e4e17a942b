package com.evdaza.refahplus.ui.transactions

import android.view.View
import app.addcard.TransactionDetailsDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The transactions job: the bottom menu's transactions page lists the user's transfer from card/transactions. */
@RunWith(RobolectricTestRunner::class)
class TransactionsJobTest {
    private val app = LoggedInMain()

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun theTransactionsPageListsAMadeTransfer() {
        app.logIn()
        val source = app.addCard("5894631234567899", "salary", "05/11")
        app.addCard("5894637654321014", "savings", "06/12")
        runBlocking {
            val token = app.prefs.evdazaPluseToken!!
            val pinType = DPinBody.PinRequestType.FundTransfer.get()
            assertTrue(app.api.submitDynPin(token, DPinBody(source.id.toString(), "05/11", "1234", 1000, pinType)).isSuccessful)
            val pin = app.server.lastDynamicPin(source.cardNumber)!!
            assertTrue(app.api.transferCard(token, CardInfoBody("1000", "05/11", source.id, "1234", "5894637654321014", pin)).isSuccessful)
        }
        assertEquals(50_001_000L, app.server.bank().balance("5894637654321014"))
        val controller = app.startMainController()
        val main = controller.get()
        main.binding.bottomNavigation.selectedItemId = R.id.transactions
        app.idle()
        val page = current(main) as TransactionsFragment
        val shown = app.awaitValue { page.adapter?.takeIf { it.itemCount > 0 } }
        assertNotNull("card/transactions showed no row", shown)
        assertEquals(1, shown!!.itemCount)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.progress_bar).visibility)

        // The row opens its details sheet, and a rotation while it is shown closes it.
        app.tapFirstRow(page.binding.recyclerview, "card/transactions showed no row")
        assertTrue(page.childFragmentManager.fragments.any { it is TransactionDetailsDialog })
        controller.recreate()
        app.idle()
        val pages = controller.get().supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.fragments
        assertTrue(pages.none { page -> page.childFragmentManager.fragments.any { it is TransactionDetailsDialog } })
    }
}
