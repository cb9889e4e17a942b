/*
 * Relays NFC card-emulation callbacks to the injected ObmemexHelper: the deactivation reason and
 * each command APDU go to it unchanged, and its return value is the reply sent to the reader.
 */
package com.evdaza.refahplus.ui.obmemex

import android.content.Context
import android.nfc.cardemulation.HostApduService
import app.di2.HiltObmemexNfcService
import android.os.Bundle
import com.evdaza.refahplus.utils.ObmemexHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ObmemexNfcService : HiltObmemexNfcService() {
	@Inject
	lateinit var obmemexHelper: ObmemexHelper

	/**
	 * The reason is the platform's deactivation code, either link loss or another AID being
	 * selected.
	 */
	override fun onDeactivated(reason: Int) {
		this.obmemexHelper.processOnDeactivated(reason)
	}

	/**
	 * The system calls this for each command APDU from the reader, and obmemexHelper decides every
	 * reply.
	 */
	override fun processCommandApdu(commandApdu: ByteArray?, bundle: Bundle?): ByteArray? {
		val applicationContext: Context = this.applicationContext
		return this.obmemexHelper.processCommandApdu(
			applicationContext,
			commandApdu,
			bundle
		)
	}
}
