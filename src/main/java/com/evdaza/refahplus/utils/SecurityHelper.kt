package com.evdaza.refahplus.utils

import android.os.Build
import android.util.Base64
import androidx.annotation.RequiresApi
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class SecurityHelper(private val prefSecureHelper: PrefSecureHelper) {
    private lateinit var latestIV: ByteArray
    private lateinit var serverPublicKey: PublicKey

    private val AES_ECB_TRANSFORMATION = "AES/ECB/PKCS7Padding"
    private val AES_CBC_TRANSFORMATION = "AES/CBC/PKCS7Padding"


    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decryptRSA(encryptedText: String, key: Key): String {
        val cipher =
            Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(Base64.decode(encryptedText, Base64.NO_WRAP)).toString(Charsets.UTF_8)
    }

    private fun encryptRSA(plainText: String, key: Key): String {
        val cipher =
        Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(
            cipher.doFinal(
                plainText.toByteArray(
                    Charsets.UTF_8
                )
            ), Base64.NO_WRAP
        )

    }


    private fun generateAesKey(password: String): ByteArray {
        val numIterations = 1324
        val keyLength = 256 // Key length, in bit
        // The salt is not kept, so every call derives a new key
        val salt = ByteArray(16) // 16 bytes (salt size)
        SecureRandom().nextBytes(salt)
        val spec = PBEKeySpec(password.toCharArray(), salt, numIterations, keyLength)
        val skf = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        return SecretKeySpec(skf.generateSecret(spec).encoded, "AES").encoded
    }

    private fun getAesKey(): ByteArray? {
        return prefSecureHelper.getByteArray("E_A_G")
    }

    fun createPublicKey(inputPublicKey: String) {
        val keyBytes =
            Base64.decode(
                inputPublicKey
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")
                    .replace("\n", "")
                    .replace("\r", ""),
                Base64.DEFAULT
            )
        val spec = X509EncodedKeySpec(keyBytes)

        val kf = KeyFactory.getInstance("RSA")
        this.serverPublicKey = kf.generatePublic(spec)
    }

    fun decryptAesCBC(encryptedText: String): String {
        val aesKey = getAesKey()
        val secretKeySpec = SecretKeySpec(aesKey, "AES")
        val cipher = Cipher.getInstance(AES_CBC_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(latestIV))
        return cipher.doFinal(
            Base64.decode(
                encryptedText,
                Base64.NO_WRAP
            )
        ).toString(Charsets.UTF_8)

    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encryptAesCBC(plainText: String): String {
        val aesKey = getAesKey()
        val secretKeySpec = SecretKeySpec(aesKey, "AES")
        val cipher = Cipher.getInstance(AES_CBC_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)

        latestIV = cipher.iv

        val encrypted =
            cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

        return Base64.encodeToString(
            encrypted,
            Base64.NO_WRAP
        )
    }

    fun encryptAesECB(plainText: String): String {
        val aesKey = getAesKey()
        val secretKeySpec = SecretKeySpec(aesKey, "AES")
        val cipher = Cipher.getInstance(AES_ECB_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
        val encrypted =
            cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))

        return Base64.encodeToString(
            encrypted,
            Base64.NO_WRAP
        )
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun encryptAesKey(password: String, result: (ByteArray, String) -> Unit) {
        val aesGcmKey = generateAesKey(password)
        val aesGcmKeyBase64 = Base64.encodeToString(aesGcmKey, Base64.NO_WRAP)
        result(aesGcmKey, encryptRSA(aesGcmKeyBase64, serverPublicKey))
    }

    fun getIVEncrypted(): String {
        return encryptAesECB(Base64.encodeToString(latestIV, Base64.NO_WRAP))
    }

    fun isReadyForEncryption(): Boolean {
        return prefSecureHelper.getByteArray("E_A_G") != null
    }

}
