package com.evdaza.refahplus.ui.addCard

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment
import com.evdaza.refahplus.ui.more.MoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-a-card job: More -> my cards -> add, the form's card goes to card/add of the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddCardJobTest {
    private val app = LoggedInMain()
    private val pan = "5894631234567899"

    @After
    fun tearDown() = app.stop()

    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun theFormsCardIsAddedAtTheBank() {
        app.logIn()
        val main = app.startMain()
        main.binding.bottomNavigation.selectedItemId = R.id.more
        app.idle()
        (current(main) as MoreFragment).binding.button2.performClick()
        app.idle()
        (current(main) as CardsManagementFragment).binding.submitButton.performClick()
        app.idle()
        assertEquals(R.id.addCardFragment, main.navController.currentDestination!!.id)

        val form = current(main) as AddCardFragment
        form.binding.aliasNameInput.value = "salary"
        form.binding.cardView.setCardNumber(pan)
        form.binding.yearPicker.setDefaultItem("05")
        form.binding.monthPicker.setDefaultItem("11")
        form.binding.confirmButton.performClick()
        assertNotNull("card/add did not reach the bank", app.awaitValue { app.server.bank().balance(pan) })
    }
}
