package com.evdaza.refahplus.utils

import androidx.appcompat.app.AppCompatActivity
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.ui.splash.SplashActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

/** The update check on the screen the splash opens, by the stand-in's Setting/Version. */
@RunWith(RobolectricTestRunner::class)
class UpdateHelperTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    /** The splash, then the screen it starts, as the app starts them. */
    private fun afterSplash(): AppCompatActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        val type = Class.forName(next.component!!.className) as Class<out AppCompatActivity>
        return Robolectric.buildActivity(type, next).setup().get().also { loggedIn.idle() }
    }

    private fun awaitDialog() = loggedIn.awaitValue { ShadowDialog.getLatestDialog() as? BottomSheetDialog }

    @Test
    fun anUpToDateAppIsLeftAloneAndAnOlderThanTheForcedVersionMustUpdate() {
        loggedIn.logIn()
        // The stand-in's default versions are the app's own (versionCode 1).
        afterSplash()
        loggedIn.idle()
        assertNull(ShadowDialog.getLatestDialog() as? BottomSheetDialog)

        loggedIn.server.bank().setVersion(3, 2, "https://update.example/app.apk", "Faster transfers")
        val main = afterSplash()
        val dialog = awaitDialog()!!
        assertEquals("Faster transfers", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // A forced update cannot be dismissed; declining it closes the app's task.
        assertEquals(false, shadowOf(dialog).isCancelable)
        dialog.findViewById<TextView>(R.id.cancel_button)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theLoginScreenOffersAnOptionalUpdate() {
        loggedIn.server.bank().setVersion(3, 1, "https://update.example/app.apk", "Faster transfers")
        val login = afterSplash()
        assertTrue(login is LoginActivity)
        val dialog = awaitDialog()!!
        assertEquals(true, shadowOf(dialog).isCancelable)
        dialog.findViewById<TextView>(R.id.cancel_button)!!.performClick()
        assertTrue(!login.isFinishing && !dialog.isShowing)
    }
}
