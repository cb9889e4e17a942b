package app.crypto2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDK's scan of two-digit id / two-digit length items, as OpDispatcher and its matchers run it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpDispatcherTest {

    private class Recorder(private val reject: Int = -1) : Matcher2 {
        val codes = ArrayList<Int>()
        override fun accept(startOffset: Int, currentLength: Int, targetLength: Int): Boolean {
            codes.add(startOffset)
            return startOffset != reject
        }
    }

    private fun scan(text: String, matcher: Matcher2) =
        OpDispatcher.dispatch(arrayOf(text.toByteArray(), matcher), 0, 0, 0) as Boolean

    @Test
    fun headerThenBodyItemsReachTheMatcherAndTemplatesAreOpened() {
        val recorder = Recorder()
        // Header 00 and 01, then 53 (value "364"), then template 62 holding 05 ("ABC").
        assertTrue(scan("000201010212" + "5303364" + "62070503ABC", recorder))
        // Items inside a template reach the matcher as template * 100 + id.
        assertEquals(listOf(0, 1, 53, 6205), recorder.codes)
    }

    @Test
    fun aRejectedItemStopsTheScan() {
        val recorder = Recorder(reject = 53)
        assertFalse(scan("000201010212" + "5303364" + "5402100", recorder))
        assertEquals(listOf(0, 1, 53), recorder.codes)
    }

    @Test(expected = IllegalArgumentException::class)
    fun inputShorterThanTheHeaderIsRefused() {
        scan("00020101", Recorder())
    }
}
