package app.crypto

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The payment SDK's 64-bit block modes (ECB, CBC, counter) over its XTEA cipher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkBlockModeTest {

    private fun hex(text: String) = text.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    // LongBlockCipher's case 5 picks the mode from bits 4 and 5: 0 ECB, 16 CBC, 32 counter.
    private fun mode(mode: Int, key: ByteArray = ByteArray(16)) =
        LongBlockCipher.dispatch(arrayOf(ArrayUtil(key, 0), mode), 5, 0, 0) as TransformStream

    // XTEA of the zero block under the zero key.
    private val zeroBlock = hex("dee9d4d8f7131ed9")

    @Test
    fun ecbEncryptsEachBlockAlikeAndDecryptsBack() {
        val ecb = mode(0)
        val out = ecb.encrypt(ByteArray(16))
        assertArrayEquals(zeroBlock + zeroBlock, out)
        assertArrayEquals(ByteArray(16), ecb.decrypt(out))
    }

    @Test
    fun cbcChainsBlocksFromItsIv() {
        val iv = hex("0102030405060708")
        val data = iv + iv
        val out = mode(16).chain(iv).encrypt(data)
        // The first block XOR the IV is zero; the second is chained to the first output.
        assertArrayEquals(zeroBlock, out.copyOf(8))
        assertEquals(false, out.copyOfRange(8, 16).contentEquals(zeroBlock))
        assertArrayEquals(data, mode(16).chain(iv).decrypt(out))
    }

    @Test
    fun counterModeTakesAShortLastBlock() {
        val key = hex("000102030405060708090a0b0c0d0e0f")
        val data = "a card token of 21 b.".toByteArray()
        val out = mode(32, key).encrypt(data)
        assertEquals(21, out.size)
        assertArrayEquals(data, mode(32, key).decrypt(out))
        // Counter 0 under the zero key is the zero block's cipher text.
        assertArrayEquals(zeroBlock, mode(32).encrypt(ByteArray(8)))
    }
}
