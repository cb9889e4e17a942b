package com.evdaza.refahplus.ui.iban

import com.evdaza.refahplus.ui.LoggedInMain
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.selectcard.support.CardListViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.ui.MainActivity
import kotlinx.coroutines.runBlocking
import java.math.BigInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The IBAN job (card/iban_card) on the IBAN screen as the main screen opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReceiveIbanJobTest {
    private val loggedIn = LoggedInMain()
    private val cardNumber = "5894631234567899"

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        loggedIn.stop()
    }

    @Test
    fun thePickedCardsIbanIsShownOnTheDetailsScreen() {
        loggedIn.logIn()
        loggedIn.server.bank().setCustomerName(loggedIn.mobile, "Ali", "Rezaei")
        val card = runBlocking {
            val token = loggedIn.prefs.evdazaPluseToken!!
            assertTrue(loggedIn.api.addCard(token, AddCardBody(cardNumber, "salary", "05/11")).isSuccessful)
            loggedIn.api.getFilteredCards(token, true, null, HashMap()).body()!!.single()
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.action_to_receiveIbanFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as ReceiveIbanFragment

        // What the card picker does with the picked card (SwitchCallback 13).
        ViewModelProvider(activity)[CardListViewModel::class.java].loadingLiveData.value = card
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.button.performClick()

        val details = loggedIn.awaitValue {
            navHost.childFragmentManager.primaryNavigationFragment as? IbanDetailsFragment
        }
        assertNotNull("no IBAN details screen", details)
        val iban = details!!.ibanResponse!!
        // IR, two check digits and 22 Latin digits whose ISO 7064 remainder is 1.
        val number = iban.iban!!
        assertTrue(number, number.matches(Regex("IR[0-9]{24}")))
        assertEquals(1, BigInteger(number.substring(4) + "1827" + number.substring(2, 4)).mod(BigInteger.valueOf(97)).toInt())
        assertEquals("Ali Rezaei", details.binding.nameText.text.toString())
    }
}
