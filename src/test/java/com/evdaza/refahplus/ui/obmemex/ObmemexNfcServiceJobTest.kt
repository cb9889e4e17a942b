package com.evdaza.refahplus.ui.obmemex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.cardemulation.HostApduService
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evdaza.refahplus.model.ObmemexToken
import com.evdaza.refahplus.utils.Se
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tap-to-pay service as the system runs it: created, handed a reader's SELECT and deactivated.
 * The payment SDK's core is a stand-in with no payment slots on any token, so no command is answered.
 */
@RunWith(RobolectricTestRunner::class)
class ObmemexNfcServiceJobTest {

    /** SELECT of the payment directory (PPSE, "2PAY.SYS.DDF01") that a card reader sends first. */
    private val selectPpse = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x0E) +
        "2PAY.SYS.DDF01".toByteArray(Charsets.US_ASCII) + byteArrayOf(0x00)

    @Test
    fun aReadersSelectGetsNoAnswerWithOrWithoutADefaultToken() {
        AndroidKeyStoreStandIn.install()
        val service = Robolectric.buildService(ObmemexNfcService::class.java).create().get()
        val statuses = mutableListOf<Int>()
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                statuses += intent.getIntExtra("status", -100)
            }
        }, IntentFilter(Se.NFC_RECEIVER))

        // No default token chosen on the card list.
        assertNull(service.processCommandApdu(selectPpse, null))
        // The card list's "set as default" stores the token the service pays with; it has no payment slots.
        runBlocking { service.obmemexHelper.setDefault(ObmemexToken(tokenUniqueReference = "tur-1")) {} }
        assertNull(service.processCommandApdu(selectPpse, null))
        service.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no payment status is broadcast", emptyList<Int>(), statuses)
    }
}
