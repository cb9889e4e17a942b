package com.evdaza.refahplus.ui

import android.content.Intent
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.ui.splash.SplashActivity
import com.evdaza.refahplus.utils.PrefSecureHelper
import bankserver.BankServer
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import java.util.concurrent.TimeUnit
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start: the splash routes to the login screen or, with a recent token, to the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private lateinit var server: BankServer

    @Before
    fun setUp() {
        server = BankServer.start(0)
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    @After
    fun tearDown() {
        settleCalls()
        server.stop()
    }

    private fun startedBySplash(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun noTokenOpensLogin() {
        assertEquals(LoginActivity::class.java.name, startedBySplash()!!.component!!.className)
    }

    @Test
    fun recentTokenOpensMainWithItsStartPage() {
        val prefs = PrefSecureHelper(RuntimeEnvironment.getApplication())
        prefs.setString("R_P_T", "token")
        prefs.setLong("last_refresh_token", System.currentTimeMillis())
        val intent = startedBySplash()!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertEquals(true, intent.getBooleanExtra("checkRefreshToken", false))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** A token with no refresh time and no refresh token to renew it with: the splash opens login. */
    @Test
    fun aTokenThatCannotBeRefreshedOpensLogin() {
        PrefSecureHelper(RuntimeEnvironment.getApplication()).setString("R_P_T", "token")
        assertEquals(LoginActivity::class.java.name, startedBySplash()!!.component!!.className)
    }

    /** A token refreshed more than 30 days ago: the splash sends account/refresh and goes on by its answer. */
    @Test
    fun oldTokenIsRefreshedBeforeMainOpens() {
        server.stop()
        val app = LoggedInMain()
        server = app.server
        app.logIn()
        val prefs = app.prefs
        val monthAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31)
        prefs.setLong("last_refresh_token", monthAgo)
        val oldToken = prefs.getString("R_P_T")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = app.awaitValue { shadowOf(splash).nextStartedActivity }!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertNotEquals(oldToken, prefs.getString("R_P_T"))
        assertNotEquals(monthAgo, prefs.getLong("last_refresh_token"))

        // A refresh the server refuses (a token that is no longer its pair) logs out to the login screen.
        prefs.setString("R_P_T", oldToken!!)
        prefs.setLong("last_refresh_token", monthAgo)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, app.awaitValue { shadowOf(again).nextStartedActivity }!!.component!!.className)
    }
}
