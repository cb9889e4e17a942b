package com.evdaza.refahplus.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The container that InitFlowCoroutine encrypts is the one that ObmemexHelper decrypts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptSysTest {

    @Test
    fun decryptReadsWhatEncryptWrote() {
        val encrypted = EncryptSys.encrypt("token-container")!!
        assertNotEquals("token-container", encrypted)
        assertEquals("token-container", EncryptSys.decrypt(encrypted))
    }

    @Test
    fun decryptOfTextThatIsNoCipherTextIsNull() {
        assertNull(EncryptSys.decrypt("bm90IGEgY2lwaGVy"))
    }
}
