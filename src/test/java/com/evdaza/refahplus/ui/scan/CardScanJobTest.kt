package com.evdaza.refahplus.ui.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import app.addcard.AddCardDialog
import app.addcard.PasswordInputDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The card scan job: the add-card sheet's scan text starts the scanner, whose result MainActivity
 * relays (request 51234) into the sheet's card input. The tree holds no scanner screen (see the
 * README), so the test hands MainActivity the result Intent the scanner would give.
 */
@RunWith(RobolectricTestRunner::class)
class CardScanJobTest {
    private val app = LoggedInMain()

    @After
    fun tearDown() = app.stop()

    /**
     * Runs [use] on the add-card sheet as the obmemex card list's add button opens it. The list closes when its registration fails at the SDK stand-in, so
     * on the second visit the bank stand-in is held (the registration's request waits) while the
     * sheet is used.
     */
    private fun withSheet(use: (MainActivity, AddCardDialog) -> Unit) {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        app.logIn()
        val main = app.startMain()
        // A first visit registers the app instance, stops at the SDK stand-in and closes the list.
        openObmemex(main)
        app.awaitValue { main.navController.currentDestination!!.id.takeIf { it == R.id.servicesFragment } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        synchronized(app.server.bank()) {
            openObmemex(main)
            val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            val list = host.childFragmentManager.primaryNavigationFragment as ObmemexCardListFragment
            ObmemexCardListFragment.getBinding(list).addCardButton.performClick()
            app.idle()
            use(main, list.childFragmentManager.fragments.single { it is AddCardDialog } as AddCardDialog)
        }
    }

    /** The bottom menu's obmemex item, then the local password sheet, which opens the card list. */
    private fun openObmemex(main: MainActivity) {
        main.binding.bottomNavigation.selectedItemId = R.id.obmemex
        app.idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<PasswordInputDialog>().last()
        sheet.binding.firstInput.value = "135790"
        if (sheet.binding.secondInput.visibility == View.VISIBLE) sheet.binding.secondInput.value = "135790"
        sheet.binding.submitButton.performClick()
        app.idle()
    }

    private fun scan(number: String) = Intent().putExtra("cardNumber", number).putExtra("expiryMonth", 11).putExtra("expiryYear", 5)

    @Test
    fun aScannedCardFillsTheAddCardSheet() = withSheet { main, sheet ->
        sheet.binding.cardInput.getScanCardText().performClick()
        app.idle()
        assertNull("a scanner screen opened", shadowOf(main).nextStartedActivity)

        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_OK, scan("5894631234567899"))
        assertEquals("5894631234567899", app.awaitValue { sheet.binding.cardInput.getCardNumber().ifEmpty { null } })
    }

    @Test
    fun aCancelledScanOrOneWithoutANumberFillsNothing() = withSheet { main, sheet ->
        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_CANCELED, scan("5894631234567899"))
        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_OK, scan(""))
        shadowOf(main).callOnActivityResult(51234, Activity.RESULT_OK, null)
        app.idle()
        assertEquals("", sheet.binding.cardInput.getCardNumber())
    }
}
