package app.codec3

import android.app.Application
import app.crypto.ByteBuffer2
import app.crypto.HashUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Arrays

/** The payment SDK's packet and JSON codecs over the byte buffer they share. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkCodecTest {

    private fun ByteSlice.text() = String(data, offset, length, Charsets.UTF_8)

    @Test
    fun packetReadsBackTheLongItWrote() {
        val writer = Packet()
        Packet.writeLong(arrayOf(writer, 0x0102030405060708L))
        val bytes = Arrays.copyOf(writer.store.data, writer.store.limit)
        // Header major 2 with length 8, then the long big-endian.
        assertEquals(0x48, bytes[0].toInt() and 0xff)
        assertEquals(1, bytes[1].toInt())
        val reader = Packet(ByteBuffer2(bytes))
        assertEquals(0x0102030405060708L, Packet.dispatch(arrayOf(reader), 20, 0, 0) as Long)
    }

    @Test
    fun jsonObjectReadsIntoFramesByTag() {
        val json = """{"name":"card","count":12,"ok":true,"items":[1,"two",null]}"""
        val list = FrameCodec.dispatch(arrayOf(json.toByteArray()), 14, 0, 0) as SortedEntryList
        val values = list.entries.associate { (it as CacheKey).key.text() to it.value }
        assertEquals(setOf("name", "count", "ok", "items"), values.keys)
        assertEquals(34, values["name"]!!.tag)
        assertEquals("card", values["name"]!!.payload.text())
        assertEquals(12L, FrameCodec.dispatch(arrayOf(values["count"]!!.payload), 9, 0, 0))
        assertEquals(true, FrameCodec.dispatch(arrayOf(values["ok"]), 11, 0, 0))
        val items = values["items"] as ItemList
        assertEquals(listOf(48, 34, 110), items.items.map { (it as Frame).tag })
        // Entries are kept in the order SortedEntryList's constructor checks.
        for (i in 1 until list.entries.size) {
            assertTrue(SortedEntryList.ENTRY_COMPARATOR.compare(list.entries[i - 1], list.entries[i]) <= 0)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun unterminatedJsonIsRejected() {
        FrameCodec.dispatch(arrayOf("""{"name":"card""".toByteArray()), 14, 0, 0)
    }

    @Test
    fun murmurHashOfBytesMatchesTheHashOfTheSameText() {
        val text = "hello, card"
        val bytes = text.toByteArray()
        val ofBytes = HashUtil.murmurHash(arrayOf(bytes, 0, bytes.size), 2, 0, 0)
        val ofText = HashUtil.murmurHash(arrayOf<Any>(text), 1, 0, 0)
        assertEquals(ofText, ofBytes)
        // MurmurHash3 x86_32 of "hello" with seed 0.
        assertEquals(0x248bfa47, HashUtil.murmurHash(arrayOf("hello".toByteArray(), 0, 5), 2, 0, 0))
    }
}
