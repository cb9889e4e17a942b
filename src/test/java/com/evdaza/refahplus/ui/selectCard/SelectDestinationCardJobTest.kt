package com.evdaza.refahplus.ui.selectCard

import android.view.View
import app.network.call.InsertDestinationCardCoroutine
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The destination card picker: on the card to card screen, the list of saved destination cards
 * (Room) opens the picker, whose tapped row goes back into the screen's destination card input.
 */
@RunWith(RobolectricTestRunner::class)
class SelectDestinationCardJobTest {
    private val app = LoggedInMain()
    private val destination = "6037991234567893"

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun aTappedSavedCardBecomesTheDestination() {
        app.logIn()
        app.addCard("5894631234567899", "salary", "05/11")
        val main = app.startMain()
        main.navController.navigate(R.id.action_to_cardToCardFragment)
        app.idle()
        val screen = current(main) as CardToCardFragment
        // A destination card saved as a successful transfer saves it (Room, off the main thread).
        Thread { InsertDestinationCardCoroutine(screen.viewModel.baseRepository, DestinationCard(0, destination, ""), null).invoke(null) }
            .apply { start(); join() }
        val savedList = screen.binding.cardInput.binding.selectCardsList
        assertNotNull("the saved cards' list is not offered", app.awaitValue { savedList.takeIf { it.visibility == View.VISIBLE } })
        savedList.performClick()
        app.idle()

        val picker = current(main) as SelectDestinationCardFragment
        val list = picker.binding!!.recyclerView
        app.tapFirstRow(list, "no saved card to pick")

        assertEquals(R.id.cardToCardFragment, main.navController.currentDestination!!.id)
        assertEquals(destination, (current(main) as CardToCardFragment).binding.cardInput.getCardNumber())
    }
}
