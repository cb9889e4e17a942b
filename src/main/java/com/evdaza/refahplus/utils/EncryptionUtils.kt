/*
 * Encrypts strings with AES-CBC, taking the key and IV bytes from getSecret, and removeSalt
 * deletes characters at fixed positions.
 */
package com.evdaza.refahplus.utils

import java.util.LinkedHashMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionUtils {
    companion object {
        /**
         * Returns an empty string both for null input and for any cipher failure, so the result
         * alone cannot tell these cases apart.
         */
        fun encrypt(strToEncrypt: String?): String {

            strToEncrypt?.let {
                // The LinkedHashMap keeps keys 1, 2 and 3 in insertion order when passed to
                // getSecret.
                val hashMap: MutableMap<Int, ByteArray> = LinkedHashMap()
                hashMap[1] = "".toByteArrayByJava()
                hashMap[2] = "".toByteArrayByJava()
                hashMap[3] = "".toByteArrayByJava()
                var bArr: ByteArray = getSecret(hashMap)
                var str = bArr.toUTF8String()
                try {
                    // The same bytes serve as key and IV. AES needs a 16-, 24- or 32-byte key and
                    // a 16-byte IV, so any other length makes the constructor or init throw, and
                    // the catch then returns an empty string.
                    val ivspec = IvParameterSpec(str.toByteArray(Charsets.UTF_8))
                    val newKey = SecretKeySpec(str.toByteArray(Charsets.UTF_8), "AES")
                    var cipher: Cipher
                    cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, newKey, ivspec)

                    return android.util.Base64.encodeToString(
                        cipher.doFinal(
                            strToEncrypt.toByteArray(
                                Charsets.UTF_8
                            )
                        ), android.util.Base64.DEFAULT
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    return ""
                }
            } ?: run {
                return ""
            }


        }

        /**
         * Keeps indices 0, 2–3, 5–12 and 18 onward, dropping 1, 4 and 13–17. For example, a
         * 20-character input yields 1 + 2 + 8 + 2 = 13 characters. Input shorter than 18
         * characters throws StringIndexOutOfBoundsException.
         */
        fun removeSalt(value: String): String {
            var s = value
            val c1 = s.substring(0, 1)
            val c2 = s.substring(2, 4)
            val c3 = s.substring(5, 13)
            val c4 = s.substring(18, s.length)
            s = c1 + c2 + c3 + c4
            return s
        }
    }
}
