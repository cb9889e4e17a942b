package com.evdaza.refahplus.ui.obmemex

import android.Manifest
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.nfc.NfcAdapter
import android.nfc.cardemulation.CardEmulation
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.addcard.AddCardDialog
import app.addcard.PasswordInputDialog
import app.binding.PriceInputBaseBinding
import app.drabetix.ObmemexScanQrFragment
import app.network.call.BaseFragment
import app.obmemex.ActionToPaymentDirections
import app.obmemex.DeleteConfirmClickListener
import app.obmemex.SetDefaultTokenJob
import app.obmemex.qr.ObmemexGenerateQrFragment
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.FragmentObmemexScanQrBinding
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.ui.LoggedInMain
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import com.evdaza.refahplus.utils.ObmemexHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.SourceData
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter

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
    private val token = ObmemexToken(cardNumber = cardNumber, tokenStatus = "ADDED", tokenUniqueReference = "tur-1")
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
        loggedIn.stop()
    }

    /** The bottom menu's obmemex item, then the local password sheet (set on the first visit), which opens the list. */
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
        // Its message bar times out, so the next message shows at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    private fun messages(view: View): List<String> = when {
        view is TextView && view.id == R.id.lbl_text -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { messages(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the app's message bar shows [text] in the window of [root]; a bar shown before slides out first. */
    private fun awaitMessage(text: Int, root: View = main.window.decorView) = assertNotNull(
        "no message: " + main.getString(text),
        loggedIn.awaitValue {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            messages(root).lastOrNull { it == main.getString(text) }
        }
    )

    /** Without camera access the tab asks for it; the grant opens the password sheet. */
    @Test
    fun theTabAsksForTheCameraAndTheGrantOpensThePasswordSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA)
        main.binding.bottomNavigation.selectedItemId = R.id.obmemex
        loggedIn.idle()
        assertEquals(0, main.supportFragmentManager.fragments.filterIsInstance<PasswordInputDialog>().size)
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        loggedIn.idle()
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<PasswordInputDialog>().size)
    }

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

    /**
     * Runs [body] on the card list of a second visit, with a card the user added before stored as
     * a token. The stand-in is held meanwhile, so the list's registration waits and the list stays open.
     */
    private fun onOpenList(body: (ObmemexCardListFragment) -> Unit) {
        registerOnce()
        runBlocking(Dispatchers.IO) { helper.dataBase.obmemexTokenDao.insert(token) }
        synchronized(loggedIn.server.bank()) {
            openObmemex()
            body(cardList())
        }
    }

    @Test
    fun aTokensMenuActionsStopAtTheSdkButSetTheDefault() = onOpenList { list ->
        // The list fills its rows only after a registration succeeds, so the row's menu actions
        // are started here as the popup menu starts them.
        list.lifecycleScope.launch { SetDefaultTokenJob(list, token).execute() }
        assertEquals("tur-1", loggedIn.awaitValue { loggedIn.prefs.getString("K_T_U_R") })
        // A token without payment keys does not open the payment screen (its recharge stops at the SDK).
        list.onTokenSelected(token)
        loggedIn.idle()
        assertEquals(R.id.navCardList, main.navController.currentDestination!!.id)
        // Delete the token: the SDK builds no delete request, and the list says so.
        DeleteConfirmClickListener(list, token).onClick(null, AlertDialog.BUTTON_POSITIVE)
        awaitMessage(R.string.problem_remove_card)
    }

    @Test
    fun addingAStoredCardIsRefusedAndDeactivatingStopsAtTheSdk() = onOpenList { list ->
        ObmemexCardListFragment.getBinding(list).addCardButton.performClick()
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

    /** Runs [body] on the payment screen, opened from the list as it opens it for a token with payment keys. */
    private fun onPaymentScreen(body: (ObmemexPaymentFragment) -> Unit) = onOpenList { list ->
        list.findNavController().navigate(ActionToPaymentDirections(cardNumber = cardNumber, tokenUniqueReference = "tur-1"))
        loggedIn.idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        body(host.childFragmentManager.primaryNavigationFragment as ObmemexPaymentFragment)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> bindingOf(fragment: Fragment): B =
        BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fragment) as B

    @Test
    fun thePaymentQrAsksForAnAmountAndIsNotDrawnWithoutTheSdk() {
        onPaymentScreen { payment ->
            payment.requireView().findViewById<View>(R.id.generate_qr).performClick()
            loggedIn.idle()
            val qr = payment.childFragmentManager.fragments.single() as ObmemexGenerateQrFragment
            val binding = bindingOf<PriceInputBaseBinding>(qr)
            binding.radioPrice.performClick()
            assertEquals(View.VISIBLE, binding.priceLayout.visibility)
            binding.submitButton.performClick()
            awaitMessage(R.string.enter_valid_value)
            binding.priceInput.fee = "500000"
            binding.submitButton.performClick()
            loggedIn.idle()
            assertNull("a payment QR was drawn", (binding.icon.drawable as BitmapDrawable).bitmap)
            binding.radioNoPrice.performClick()
            loggedIn.idle()
            assertEquals(View.GONE, binding.priceLayout.visibility)
            assertNull("a payment QR without amount was drawn", (binding.icon.drawable as BitmapDrawable).bitmap)
        }
    }

    @Test
    fun nfcPaymentAsksToBecomeTheDefaultPaymentAppThenAsksForTheReader() {
        onPaymentScreen { payment ->
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
            ShadowNfcAdapter.setNfcHardwareExists(true)
            shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
            payment.requireView().findViewById<View>(R.id.payment_nfc).performClick()
            loggedIn.idle()
            val title = { payment.childFragmentManager.fragments.single().requireView().findViewById<TextView>(R.id.text).text.toString() }
            assertEquals(main.getString(R.string.return_to_app), title())
            val change = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(CardEmulation.ACTION_CHANGE_DEFAULT, change.action)
            assertEquals(ComponentName(app, ObmemexNfcService::class.java), change.getParcelableExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, ComponentName::class.java))

            // Made the wallet app, the page asks for the reader.
            shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_WALLET)
            payment.requireView().findViewById<View>(R.id.generate_qr).performClick()
            payment.requireView().findViewById<View>(R.id.payment_nfc).performClick()
            loggedIn.idle()
            assertEquals(main.getString(R.string.please_bring_mobile), title())
        }
    }

    @Test
    fun aScannedMerchantQrStopsAtTheSdksPaymentRequest() {
        onPaymentScreen { payment ->
            payment.requireView().findViewById<View>(R.id.scan_qr).performClick()
            loggedIn.idle()
            val scan = payment.childFragmentManager.fragments.single() as ObmemexScanQrFragment
            val scanner = bindingOf<FragmentObmemexScanQrBinding>(scan).barcodeScanner.barcodeView
            // A camera frame holding a merchant's QR code, decoded and handed on as the scanner's decoder thread does.
            val size = 200
            val matrix = QRCodeWriter().encode("merchant=1234567;amount=500000", BarcodeFormat.QR_CODE, size, size)
            val frame = ByteArray(size * size * 3 / 2) { i -> if (i < size * size && matrix[i % size, i / size]) 0 else -1 }
            val source = SourceData(frame, size, size, ImageFormat.NV21, 0).apply { cropRect = Rect(0, 0, size, size) }
            val decoded = scanner.decoderFactory.createDecoder(HashMap<DecodeHintType, Any>()).decode(source.createSource())!!
            val results = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(scanner) as Handler
            // Each bar is added to the window's content when shown; the list's own bar, shown next, may replace it at once.
            val bars = mutableListOf<String>()
            main.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
                override fun onChildViewAdded(parent: View, child: View) { bars += messages(child) }
                override fun onChildViewRemoved(parent: View, child: View) {}
            })
            val screens = mutableListOf<Int>()
            main.navController.addOnDestinationChangedListener { _, destination, _ -> screens += destination.id }
            Message.obtain(results, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(decoded, source)).sendToTarget()
            val problem = main.getString(R.string.problem_in_operation)
            assertNotNull("no message: $problem", loggedIn.awaitValue { bars.takeIf { problem in it } })
            // The payment screen is left for the card list.
            assertEquals(R.id.navCardList, loggedIn.awaitValue { screens.getOrNull(1) })
        }
    }

    private val helper: ObmemexHelper
        get() = loggedIn.component().obmemexHelperProvider.get() as ObmemexHelper

    /** Taps an item of the popup menu the app just opened. */
    private fun popupItem(position: Int) {
        loggedIn.idle()
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<ListView>(R.id.popup_menu_list)
        list.onItemClickListener!!.onItemClick(list, null, position, position.toLong())
        loggedIn.idle()
    }
}
