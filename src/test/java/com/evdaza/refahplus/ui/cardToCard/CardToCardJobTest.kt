package com.evdaza.refahplus.ui.cardToCard

import android.os.Looper
import android.view.View
import app.otp.ChooseOtpDialog
import app.addcard.TransferReceiptDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.network.ApiService
import app.selectcard.support.CardListViewModel
import bankserver.Bank
import bankserver.BankServer
import app.binding.CardInfoDialogBinding
import app.renlavan.dialog.RenlaVanDialog
import org.robolectric.shadows.ShadowDialog
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card to card job (card/card_info, card/transfer with a dynamic PIN) on the card to card screen as the main screen opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardToCardJobTest {
    private val mobile = "09121234567"
    private val nationalCode = "0012345679"
    private val cardNumber = "5894631234567899"
    private lateinit var server: BankServer

    @Before
    fun setUp() {
        server = BankServer.start(0)
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty("bank.baseUrl")
        server.stop()
    }

    private fun component(): AppComponent =
        (RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent

    private fun api(): ApiService = component().apiServiceProvider.get() as ApiService

    private fun prefs(): PrefSecureHelper = component().prefSecureHelperProvider.get() as PrefSecureHelper

    /** Login and session key as the login screen does them. */
    private fun logIn() = runBlocking {
        assertTrue(api().login(LoginBody(mobile, nationalCode)).isSuccessful)
        val activated = api().activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        prefs().setString("R_P_T", activated.token)
        prefs().setString("S_P_R_T", activated.refreshToken)
        prefs().setLong("last_refresh_token", System.currentTimeMillis())
        val security = component().securityHelperProvider.get() as SecurityHelper
        security.createPublicKey(activated.publicKey!!)
        var sealedKey = ""
        security.encryptAesKey(nationalCode) { key, sealed ->
            prefs().setByteArray("E_A_G", key)
            sealedKey = sealed
        }
        assertTrue(api().saveEncryptKey(prefs().evdazaPluseToken!!, hashMapOf("token" to sealedKey)).isSuccessful)
    }

    /** Runs the main looper until [value] gives a value; the network calls answer on other threads. */
    private fun <T> awaitValue(value: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun aTransferWithADynamicPinMovesTheAmountToTheDestinationCard() {
        logIn()
        server.bank().setCustomerName(mobile, "Ali", "Rezaei")
        val destination = "6037991234567893"
        val card = runBlocking {
            val token = prefs().evdazaPluseToken!!
            assertTrue(api().addCard(token, AddCardBody(cardNumber, "salary", "05/11")).isSuccessful)
            assertTrue(api().addCard(token, AddCardBody(destination, "other", "06/12")).isSuccessful)
            api().getFilteredCards(token, true, null, HashMap()).body()!!.first { it.cardNumber == cardNumber }
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHost.navController.navigate(R.id.action_to_cardToCardFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = navHost.childFragmentManager.primaryNavigationFragment as CardToCardFragment

        // What the card picker does with the picked card (SwitchCallback 13).
        ViewModelProvider(activity)[CardListViewModel::class.java].loadingLiveData.value = card
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(card.id, screen.viewModel.selectedCard!!.id)
        screen.binding.cardInput.setCardNumber(destination)
        screen.binding.currencyInput.fee = "1000000"
        screen.binding.cvvInput.cvv2 = "123"
        screen.binding.dPinInput.binding.requestButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The source card is one of the user's cards, so the screen asks how the PIN is to come: by SMS.
        val choose = screen.childFragmentManager.fragments.single() as ChooseOtpDialog
        choose.requireView().findViewById<View>(R.id.btn_otp).performClick()
        val pin = awaitValue { server.lastDynamicPin(cardNumber) }
        assertNotNull("card/dynpin sent no PIN", pin)
        screen.binding.dPinInput.pin = pin!!
        screen.binding.submitButton.performClick()

        val dialog = awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("card/card_info showed no confirmation", dialog)
        (dialog!!.binding as CardInfoDialogBinding).confirmButton.performClick()
        val credited = awaitValue { server.bank().balance(destination)!!.takeIf { it != Bank.OPENING_BALANCE } }
        val fee = screen.binding.currencyInput.fee.toLong()
        assertEquals(Bank.OPENING_BALANCE + fee, credited)
        assertEquals(Bank.OPENING_BALANCE - fee, server.bank().balance(cardNumber))
        assertNotNull("no transfer receipt", awaitValue { screen.childFragmentManager.fragments.firstOrNull { it is TransferReceiptDialog } })
    }
}
