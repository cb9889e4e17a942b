package com.evdaza.refahplus.ui.obmemex

import android.Manifest
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.nfc.cardemulation.CardEmulation
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.addcard.AddCardDialog
import app.di2.AppComponent
import app.addcard.PasswordInputDialog
import app.binding.CardListBinding
import app.obmemex.ActionToPaymentDirections
import app.obmemex.DeleteConfirmClickListener
import app.obmemex.SetDefaultTokenJob
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.utils.ObmemexHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Obmemex jobs from the bottom menu against the bank stand-in. The payment SDK's core is a
 * stand-in that computes nothing, so each job runs until its first SDK step and the test checks
 * what the app shows there.
 */
@RunWith(RobolectricTestRunner::class)
class ObmemexJobTest {
    private val loggedIn = LoggedInMain()
    private val password = "135790"
    private val cardNumber = "5894631234567899"
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        loggedIn.logIn()
        main = loggedIn.startMain()
    }

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.server.stop()
    }

    /** The bottom menu's obmemex item, then the local password sheet (set on the first visit). */
    private fun openObmemex() {
        main.binding.bottomNavigation.selectedItemId = R.id.obmemex
        loggedIn.idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<PasswordInputDialog>().last()
        sheet.binding.firstInput.value = password
        if (sheet.binding.secondInput.visibility == View.VISIBLE) sheet.binding.secondInput.value = password
        sheet.binding.submitButton.performClick()
        loggedIn.idle()
    }

    private fun cardList(): ObmemexCardListFragment {
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as ObmemexCardListFragment
    }

    /** A first visit: the list registers the app instance, stops at the SDK and closes. */
    private fun registerOnce() {
        openObmemex()
        assertNotNull(loggedIn.awaitValue { main.navController.currentDestination!!.id.takeIf { it == R.id.servicesFragment } })
    }

    private fun messages(view: View): List<String> = when {
        view is TextView && view.id == R.id.lbl_text -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { messages(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the app's message bar shows [text] in the window of [root]. */
    private fun awaitMessage(text: Int, root: View = main.window.decorView) = assertNotNull(
        "no message: " + main.getString(text),
        loggedIn.awaitValue { messages(root).lastOrNull { it == main.getString(text) } }
    )

    @Test
    fun openingObmemexRegistersTheAppInstanceThenLeavesAtTheSdksInitRecord() {
        openObmemex()
        awaitMessage(R.string.obmemex_init_exception)
        val instanceId = loggedIn.server.bank().appInstanceId(loggedIn.mobile)
        assertNotNull("obmemex/getappinstanceid not reached", instanceId)
        assertEquals(instanceId, loggedIn.prefs.getString("K_I_ID"))
        assertEquals(null, loggedIn.prefs.getString("K_T"))
        assertEquals(R.id.servicesFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun theCardListsActionsStopAtTheSdkWhileTheListIsOpen() {
        registerOnce()
        val token = ObmemexToken(cardNumber = cardNumber, tokenStatus = "ADDED", tokenUniqueReference = "tur-1")
        runBlocking(Dispatchers.IO) { helper.dataBase.obmemexTokenDao.insert(token) }
        // The stand-in is held, so the list's second registration waits and the list stays open.
        synchronized(loggedIn.server.bank()) {
            openObmemex()
            val list = cardList()
            val binding = ObmemexCardListFragment.getBinding(list)
            // The list fills its rows only after a registration succeeds, so the row's menu
            // actions are started here as the popup menu starts them.
            list.lifecycleScope.launch { SetDefaultTokenJob(list, token).execute() }
            assertEquals("tur-1", loggedIn.awaitValue { loggedIn.prefs.getString("K_T_U_R") })
            // A token without payment keys does not open the payment screen (its recharge stops at the SDK).
            list.onTokenSelected(token)
            loggedIn.idle()
            assertEquals(R.id.navCardList, main.navController.currentDestination!!.id)
            // Delete the token: the SDK builds no delete request, and the list says so.
            DeleteConfirmClickListener(list, token).onClick(null, AlertDialog.BUTTON_POSITIVE)
            awaitMessage(R.string.problem_remove_card)

            // Add the same card again: refused as a duplicate before any SDK step.
            binding.addCardButton.performClick()
            loggedIn.idle()
            val sheet = list.childFragmentManager.fragments.filterIsInstance<AddCardDialog>().single()
            sheet.binding.cardInput.setCardNumber(cardNumber)
            sheet.binding.cvvInput.cvv2 = "123"
            sheet.binding.yearSpinner.selectedId = "05"
            sheet.binding.monthSpinner.selectedId = "11"
            sheet.binding.cancelButton.performClick()
            awaitMessage(R.string.duplicate_card_number, sheet.requireDialog().window!!.decorView)
            sheet.dismiss()
            loggedIn.idle()

            // Deactivate (delete the payment app): the SDK's wipe fails and the list asks to try again.
            main.binding.toolbarBinding.actionButton.performClick()
            popupItem(0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            awaitMessage(R.string.please_try_again)
        }
    }

    private val helper: ObmemexHelper
        get() = ((RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent)
            .obmemexHelperProvider.get() as ObmemexHelper

    /** Taps an item of the popup menu the app just opened. */
    private fun popupItem(position: Int) {
        loggedIn.idle()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.popup_menu_list)
        list.onItemClickListener!!.onItemClick(list, null, position, position.toLong())
        loggedIn.idle()
    }
}
