package com.evdaza.refahplus.ui

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView
import com.evdaza.refahplus.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The main screen: logged in, MainActivity shows its start page and the bottom menu switches pages. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun startsOnServicesAndTheBottomMenuSwitchesPages() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        assertEquals(R.id.servicesFragment, main.navController.currentDestination!!.id)

        main.binding.bottomNavigation.selectedItemId = R.id.transactions
        loggedIn.idle()
        assertEquals(R.id.transactionsFragment, main.navController.currentDestination!!.id)

        main.binding.bottomNavigation.selectedItemId = R.id.more
        loggedIn.idle()
        assertEquals(R.id.moreFragment, main.navController.currentDestination!!.id)

        main.binding.bottomNavigation.selectedItemId = R.id.services
        loggedIn.idle()
        assertEquals(R.id.servicesFragment, main.navController.currentDestination!!.id)
    }

    /** Back pops a page; on the start page it asks first (exit_press_back) and a quick second press closes the app. */
    @Test
    fun backOnTheStartPageAsksOnceThenCloses() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.more
        loggedIn.idle()
        main.onBackPressedDispatcher.onBackPressed()
        loggedIn.idle()
        assertEquals(R.id.servicesFragment, main.navController.currentDestination!!.id)
        assertNull(ShadowToast.getLatestToast())

        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.exit_press_back), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** Card to card, buy charge and installment are taller than a small screen (the 320x470dp window): their submit button scrolls into view above the bottom menu. */
    @Test
    fun theTallPaymentFormsScrollTheirSubmitIntoView() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        for ((tile, submitId) in listOf(1 to R.id.submit, 3 to R.id.submit_button, 4 to R.id.submit_button)) {
            val form = loggedIn.openService(main, tile).requireView()
            form.findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN)
            loggedIn.idle()
            val submit = form.findViewById<View>(submitId)
            // At rest: no card message, no spinner, and a button drawn on its own background.
            assertEquals("tile $tile: card message", View.GONE, form.findViewById<View>(R.id.text_select_card).visibility)
            assertEquals("tile $tile: spinner", View.GONE, submit.findViewById<View>(R.id.progress_bar).visibility)
            assertNotNull("tile $tile: bare button", submit.findViewById<View>(R.id.main_layout).background)
            val shown = Rect()
            assertTrue("tile $tile: submit off screen", submit.getGlobalVisibleRect(shown))
            assertEquals("tile $tile: submit cut off", submit.height, shown.height())
            main.navController.popBackStack()
            loggedIn.idle()
        }
    }
}
