package com.evdaza.refahplus.ui

import android.content.Intent
import android.provider.Settings
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.Se
import keystore.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The security block screen with the intent the device checks (Extensions.jeiorhgeofff) build. On
 * this build the checks never open it: their first step (ADRIF) has no port values (the code's
 * hidden strings are empty) and throws, which the check's catch treats as no detection.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityBlockJobTest {

    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    private fun block(type: String): SecurityBlockActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SecurityBlockActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(SecurityBlockActivity::class.java, intent).setup().get()
    }

    @Test
    fun developerOptionsSendTheUserToTheSettings() {
        val block = block(Se.DEVELOPER_OPTION_ENABLED)
        assertEquals(block.getString(R.string.developer_option_is_enabled), block.binding.description.text.toString())
        block.binding.button.performClick()
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(block).nextStartedActivity.action)
        assertTrue(block.isFinishing)
    }

    @Test
    fun aRootedDeviceIsOnlyOfferedToCloseTheApp() {
        val block = block(Se.ROOT_DETECTED)
        assertEquals(block.getString(R.string.tampred_error), block.binding.description.text.toString())
        assertEquals(block.getString(R.string.close_app), block.binding.button.text.toString())
    }
}
