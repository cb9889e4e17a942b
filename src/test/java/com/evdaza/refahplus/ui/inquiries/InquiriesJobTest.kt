package com.evdaza.refahplus.ui.inquiries

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.network.ApiService
import app.renlavan.dialog.RenlaVanDialog
import bankserver.BankServer
import com.evdaza.refahplus.MyApp
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.services.ServicesFragment
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rial guarantee (BLG) inquiry as the services page opens it, against the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
class InquiriesJobTest {
    private lateinit var server: BankServer
    private val mobile = "09121234567"
    private val nationalCode = "0012345679"

    @Before
    fun setUp() {
        server = BankServer.start(0)
        AndroidKeyStoreStandIn.install()
        System.setProperty("bank.baseUrl", server.url())
    }

    @After
    fun tearDown() = server.stop()

    private fun component(): AppComponent =
        (RuntimeEnvironment.getApplication() as MyApp).generatedComponent() as AppComponent

    /** Logs in through the app's client with the session key sent, as the login screen does. */
    private fun logIn() = runBlocking {
        val api = component().apiServiceProvider.get() as ApiService
        api.login(LoginBody(mobile, nationalCode))
        val activated = api.activateAccount(ActivateRequest("Robolectric", server.lastOtp(mobile), mobile)).body()!!
        val prefs = component().prefSecureHelperProvider.get() as PrefSecureHelper
        prefs.setString("R_P_T", activated.token)
        prefs.setString("S_P_R_T", activated.refreshToken)
        prefs.setLong("last_refresh_token", System.currentTimeMillis())
        val security = component().securityHelperProvider.get() as SecurityHelper
        security.createPublicKey(activated.publicKey!!)
        var sealedKey = ""
        security.encryptAesKey(nationalCode) { key, sealed ->
            prefs.setByteArray("E_A_G", key)
            sealedKey = sealed
        }
        api.saveEncryptKey(prefs.evdazaPluseToken!!, hashMapOf("token" to sealedKey))
    }

    private fun <T> awaitValue(value: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /** Logs in, starts the main screen and opens the rial guarantee form from the services page. */
    private fun openGuaranteeForm(): InquiriesRialGuaranteeFragment {
        logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("checkRefreshToken", false)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val list = (host.childFragmentManager.primaryNavigationFragment as ServicesFragment).binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 6000)
        // The last tile is the inquiries service.
        list.findViewHolderForAdapterPosition(18)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = host.childFragmentManager.primaryNavigationFragment as InquiriesMenuFragment
        menu.binding!!.inquiriesCardConstraint.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rialGuaranteeFragment, host.navController.currentDestination!!.id)

        return host.childFragmentManager.primaryNavigationFragment as InquiriesRialGuaranteeFragment
    }

    @Test
    fun aRegisteredGuaranteeIsShownWithItsInfo() {
        server.bank().addLetter("lg", nationalCode, "1234567890", "guarantee 500,000,000 rial", 1)
        val form = openGuaranteeForm()
        form.binding.nationalCodeInput.value = nationalCode
        form.binding.guaranteeCodeInput.value = "1234567890"
        form.binding.inquiryButton.performClick()
        val dialog = awaitValue { ShadowDialog.getLatestDialog() as? RenlaVanDialog }
        assertNotNull("no guarantee shown", dialog)
        assertEquals("guarantee 500,000,000 rial", dialog!!.infoBinding.text.text.toString())
    }

    @Test
    fun anUnknownGuaranteeShowsTheServerMessage() {
        val form = openGuaranteeForm()
        form.binding.nationalCodeInput.value = nationalCode
        form.binding.guaranteeCodeInput.value = "1234567890"
        form.binding.inquiryButton.performClick()
        val shown = awaitValue { form.binding.inquiryButton.binding.labelText.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("no letter 1234567890 for this national code", shown)
    }
}
