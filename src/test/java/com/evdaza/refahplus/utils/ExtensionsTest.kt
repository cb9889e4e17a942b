package com.evdaza.refahplus.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The formatting and password rules that the transaction, history, IBAN and Obmemex screens rest on. */
class ExtensionsTest {

    @Test
    fun aTimestampWithoutFractionalSecondsIsFormatted() {
        assertEquals("2026/12/17 10:20:30", "2026-12-17T10:20:30".utcToFormat())
        assertTrue("2026-12-17T10:20:30".utcToPersianFormat().startsWith("10:20:30  "))
    }

    @Test
    fun anIbanShorterThanOneGroupGivesOnlyThePrefix() {
        assertEquals("IR-", "".toIbanFormat())
    }

    @Test
    fun aSixDigitPasswordOfOneRepeatedDigitIsWeak() {
        assertFalse("111111".isStrongNumberPassword())
    }
}
