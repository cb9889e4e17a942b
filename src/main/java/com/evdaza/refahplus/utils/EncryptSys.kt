/*
 * Encrypts and decrypts strings with AES in CBC mode and carries the bytes as Base64 text. One
 * fixed 16-byte UTF-8 string serves as both key and IV, so the output of encrypt decrypts back to
 * the input. Both methods print any exception and return null instead of throwing.
 */
package com.evdaza.refahplus.utils

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptSys {

    fun decrypt(encrypted: String): String? {
        try {
            val iv =
                IvParameterSpec("YOUR_16_BYTE_KEY".toByteArray(Charset.forName("UTF-8")))
            val skeySpec = SecretKeySpec("YOUR_16_BYTE_KEY".toByteArray(Charset.forName("UTF-8")), "AES")
            // The padding names differ between the two methods, but PKCS5 and PKCS7 padding give
            // the same bytes for AES's 16-byte blocks, so the output of encrypt still decrypts.
            val ca = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            ca.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            // Base64 flag 0 is DEFAULT, which also accepts the line breaks that encrypt's output
            // contains.
            val strUtf8 = String(
                ca.doFinal(
                    Base64.decode(encrypted.toByteArray(Charset.forName("UTF-8")), 0)
                ),
                Charsets.UTF_8
            )
            return strUtf8
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun encrypt(value: String): String? {
        try {
            val iv =
                IvParameterSpec("YOUR_16_BYTE_KEY".toByteArray(Charset.forName("UTF-8")))
            val skeySpec =
                SecretKeySpec("YOUR_16_BYTE_KEY".toByteArray(Charset.forName("UTF-8")), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            val encrypted: ByteArray = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
            // DEFAULT wraps lines at 76 characters and ends with a newline, so the result can
            // contain line breaks.
            val enorket: String = Base64.encodeToString(encrypted, Base64.DEFAULT)
            return enorket
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }
}
