package com.evdaza.refahplus.ui.more

import androidx.navigation.fragment.NavHostFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sessions job (login history) as the More page opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun theSessionsButtonShowsTheLoginHistory() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        main.binding.bottomNavigation.selectedItemId = R.id.more
        loggedIn.idle()
        val more = host.childFragmentManager.primaryNavigationFragment as MoreFragment
        more.binding.button1.performClick()
        loggedIn.idle()
        assertEquals(R.id.sessionFragment, host.navController.currentDestination!!.id)

        val sessions = host.childFragmentManager.primaryNavigationFragment as SessionFragment
        val shown = loggedIn.awaitValue { sessions.sessionAdapter.items.takeIf { it.isNotEmpty() } }
        assertNotNull("no login history shown", shown)
        // The one activation above is the one login on record.
        assertEquals(1, shown!!.size)
    }
}
