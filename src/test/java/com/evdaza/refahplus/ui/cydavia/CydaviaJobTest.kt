package com.evdaza.refahplus.ui.cydavia

import androidx.navigation.fragment.NavHostFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cydavia job as the services page opens it: the company list from the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CydaviaJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.server.stop()
    }

    @Test
    fun theCompanyListComesFromTheServer() {
        loggedIn.server.bank().addCydaviaCompany(7, "Company A")
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The ninth tile is the advocacy account (Cydavia) service.
        loggedIn.servicesTile(main, 8).performClick()
        loggedIn.idle()
        assertEquals(R.id.cydaviaFragment, host.navController.currentDestination!!.id)

        val cydavia = host.childFragmentManager.primaryNavigationFragment as CydaviaFragment
        val companies = loggedIn.awaitValue { cydavia.binding.companySpinner.items?.takeIf { it.size > 1 } }
        assertNotNull("no company list shown", companies)
        assertEquals("Company A", companies!!.last().title.toString())
    }
}
