package com.evdaza.refahplus.utils

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView

/** The update check's rules on the stand-in's Setting/Version (nothing in the app calls UpdateHelper yet). */
@RunWith(RobolectricTestRunner::class)
class UpdateHelperTest {
    private val loggedIn = LoggedInMain()

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.server.stop()
    }

    private fun check(main: com.evdaza.refahplus.ui.MainActivity) {
        val version = runBlocking { loggedIn.api.getVersion().body()!! }
        UpdateHelper.Init(main).check(version)
        loggedIn.idle()
    }

    @Test
    fun anUpToDateAppIsLeftAloneAndAnOlderThanTheForcedVersionMustUpdate() {
        loggedIn.logIn()
        val main = loggedIn.startMain()
        // The stand-in's default versions are the app's own (versionCode 1).
        check(main)
        assertNull(ShadowDialog.getLatestDialog() as? BottomSheetDialog)

        loggedIn.server.bank().setVersion(3, 2, "https://update.example/app.apk", "Faster transfers")
        check(main)
        val dialog = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Faster transfers", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // A forced update cannot be dismissed; declining it closes the app's task.
        assertEquals(false, shadowOf(dialog).isCancelable)
        dialog.findViewById<TextView>(R.id.cancel_button)!!.performClick()
        assertTrue(main.isFinishing)
    }
}
