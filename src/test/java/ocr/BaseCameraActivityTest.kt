package ocr

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.evdaza.refahplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The rules of the card scan's base screen: its vote tallies, back press and camera permission. */
@RunWith(RobolectricTestRunner::class)
class BaseCameraActivityTest {
    /** The smallest concrete scan screen: the tree holds none. */
    class ScanScreen : BaseCameraActivity()

    @Test
    fun theTalliesGiveTheStrictlyMostVotedTextAndNoneWithoutVotes() {
        val screen = ScanScreen()
        screen.textVotes = hashMapOf<Any?, Any?>("5894631234567899" to 2, "6037991234567893" to 5)
        assertEquals("6037991234567893", screen.bestText)
        screen.candidateVotes = hashMapOf<Any?, Any?>(CacheSession() to 0)
        assertNull(screen.bestCandidate)
    }

    @Test
    fun backCancelsOnlyWhileResumedAndADeniedCameraShowsTheDenyDialog() {
        val controller = Robolectric.buildActivity(ScanScreen::class.java).setup()
        val screen = controller.get()
        screen.onRequestPermissionsResult(1, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(screen.getString(R.string.deny_permission_title), dialog.title)
        assertEquals(screen.getString(R.string.deny_permission_message), dialog.message)
        assertFalse(screen.cameraPermissionGranted)

        controller.pause()
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        controller.resume()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }
}
