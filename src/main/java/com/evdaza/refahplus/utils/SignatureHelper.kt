package com.evdaza.refahplus.utils

import android.content.Context
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SignatureHelper {
    companion object {
        fun getApkInfo(context: Context): String {
            return "7q//TSMmg2giufhIVQwJ4Esv/PXwc5SY4u8cDpKkj2w="
        }

        @Throws(NoSuchAlgorithmException::class)
        fun String.sha256(): String {
            val md = MessageDigest.getInstance("SHA-256")
            val encryptedByteArray = md.digest(this.toByteArray())
            val no = BigInteger(1, encryptedByteArray)
            return no.toString(16).padStart(32, '0')
        }
    }
}
