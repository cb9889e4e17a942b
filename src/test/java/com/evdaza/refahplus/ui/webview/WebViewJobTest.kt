package com.evdaza.refahplus.ui.webview

import androidx.navigation.fragment.NavHostFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page screen as a services tile opens it: it loads the tile's address. */
@RunWith(RobolectricTestRunner::class)
class WebViewJobTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun aWebTileLoadsItsPage() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The tenth tile is the beta service, a web page.
        loggedIn.servicesTile(main, 9).performClick()
        loggedIn.idle()
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)

        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals("https://beta.bank.example/", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
