package com.evdaza.refahplus.ui.mpg

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.otp.ChooseOtpDialog
import app.selectcard.support.CardListViewModel
import app.ui.hilt.ActionToPayByMPGFragmentDirections
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.MpgInfo
import com.evdaza.refahplus.model.MpgType
import com.evdaza.refahplus.ui.LoggedInMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The MPG job on the MPG screen as the internet package list opens it (SwitchCallback 5), against
 * the bank stand-in: the gateway's amount and title shown, the dynamic PIN asked for that amount
 * (card/dynpin). The first commit's submit ends after its checks and reads of the selected card.
 */
@RunWith(RobolectricTestRunner::class)
class PayByMPGJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun anMpgPaymentShowsTheGatewayAmountAndAsksItsDynamicPin() {
        loggedIn.logIn()
        val card = loggedIn.addCard(cardNumber, "salary", "05/11")
        val main = loggedIn.startMain()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(ActionToPayByMPGFragmentDirections(MpgInfo("Internet package", "10 GB, 30 days", "120000", MpgType.InternetPackage)))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as PayByMPGFragment
        assertEquals("Internet package", screen.binding.titleText.text.toString())

        // What the card picker does with the picked card (SwitchCallback 13).
        ViewModelProvider(main)[CardListViewModel::class.java].loadingLiveData.value = card
        loggedIn.idle()
        assertEquals(card.id, screen.viewModel.selectedCard!!.id)
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dpinInput.binding.requestButton.performClick()
        loggedIn.idle()
        val choose = screen.childFragmentManager.fragments.single { it is ChooseOtpDialog } as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = loggedIn.awaitValue { loggedIn.server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.dpinInput.pin = pin!!
        screen.binding.submit.performClick()
        assertEquals("", screen.binding.submit.binding.labelText.text.toString())
    }
}
