package app.crypto

import android.app.Application
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The payment SDK's 128-bit modes over CipherBuffer's AES, against the platform's AES modes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkAesModeTest {

    private val key = ByteArray(16) { it.toByte() }
    private val initVector = ByteArray(16) { (0xf0 + it).toByte() }
    private val data = "a payment token of forty bytes, or near".toByteArray()

    private fun platform(transformation: String, mode: Int, input: ByteArray): ByteArray =
        Cipher.getInstance(transformation).run {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(initVector))
            doFinal(input)
        }

    // BlockCipherMode's case 2 runs the whole input through processBlocks, case 1 through
    // processBytes into a buffer of the given size.
    private fun run(provider: CipherProvider, codec: BaseCodec, case: Int, input: ByteArray) =
        BlockCipherMode.dispatch(arrayOf(provider.openReader(codec), input, input.size), case, 0, 0) as ByteArray

    @Test
    fun cbcWithPkcs7MatchesThePlatform() {
        // CipherBase's case 2 gives the CBC provider from an IV; BaseCodec's second handler pads as PKCS #7.
        val cbc = CipherBase.dispatch(arrayOf(CipherBuffer(key), initVector), 2, 0, 0) as CipherProvider
        val encrypted = run(cbc, BaseCodec.secondHandler, 2, data)
        assertArrayEquals(platform("AES/CBC/PKCS5Padding", Cipher.ENCRYPT_MODE, data), encrypted)
        val again = CipherBase.dispatch(arrayOf(CipherBuffer(key), initVector), 2, 0, 0) as CipherProvider
        assertArrayEquals(data, run(again, BaseCodec.secondHandler, 1, encrypted))
    }

    @Test
    fun counterModeMatchesThePlatform() {
        val block = data.copyOf(32)
        val ctr = CipherBase.invoke(arrayOf(CipherBuffer(key), initVector), 5, 0, 0) as CipherProvider
        assertArrayEquals(platform("AES/CTR/NoPadding", Cipher.ENCRYPT_MODE, block),
            run(ctr, BaseCodec.defaultHandler, 2, block))
    }
}
