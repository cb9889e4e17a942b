package com.evdaza.refahplus.ui.cardsManagement

import androidx.recyclerview.widget.RecyclerView
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cards management job: More -> my cards lists the user's cards from card/list of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardsManagementJobTest {
    private val app = LoggedInMain()

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun myCardsListsTheAddedCards() {
        app.logIn()
        app.addCard("5894631234567899", "salary", "05/11")
        val main = app.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.more
        app.idle()
        val more = current(main) as MoreFragment
        more.binding.button2.performClick()
        // A second quick tap, made before the page has changed, leaves the cards page open.
        more.binding.button2.performClick()
        app.idle()
        assertEquals(R.id.cardsManagementFragment, main.navController.currentDestination!!.id)

        val cards = current(main) as CardsManagementFragment
        val adapter = app.awaitValue { cards.binding.recyclerView.adapter?.takeIf { it.itemCount > 0 } }
        assertNotNull("card/list showed no card", adapter)
        assertEquals(1, adapter!!.itemCount)
    }
}
