package com.evdaza.refahplus.ui.services

import androidx.navigation.fragment.NavHostFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services page as the main screen opens it: a tile opens its service's screen. */
@RunWith(RobolectricTestRunner::class)
class ServicesJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aServiceTileOpensItsScreen() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        assertEquals(R.id.servicesFragment, host.navController.currentDestination!!.id)

        // The third tile is the card balance service.
        loggedIn.servicesTile(main, 2).performClick()
        loggedIn.idle()
        assertEquals(R.id.cardBalanceFragment, host.navController.currentDestination!!.id)
    }
}
