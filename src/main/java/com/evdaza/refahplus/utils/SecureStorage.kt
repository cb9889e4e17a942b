/*
 * Stores string values encrypted with AES-GCM under a key kept in the Android Keystore, saving
 * ciphertext and IV in a private SharedPreferences file. save encrypts and writes two entries per
 * name, get reads both and decrypts, and remove deletes both; getSecretKey runs on every encrypt
 * or decrypt and creates the key on first use.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class SecureStorage(private val context: Context) {
    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "sec_ref_pls"
        private const val AES_MODE = "AES/GCM/NoPadding"
        private const val PREFS_NAME = "secure_prefs"
    }

    /**
     * Loads the keystore on each call and returns the key under KEY_ALIAS; when none exists the
     * generator creates a 256-bit GCM key that the keystore keeps under that alias, so later calls
     * find it.
     */
    private fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        // as? yields null both for a missing entry and for an entry of another type, and either
        // case falls through to key generation.
        return (keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)
            ?.secretKey
            ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
                .apply {
                    // Randomized encryption means the caller cannot supply an IV when encrypting;
                    // the cipher makes one, which is why encrypt reads cipher.iv after init.
                    init(KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .setRandomizedEncryptionRequired(true)
                        .build())
                }.generateKey()
    }

    private fun encrypt(data: String): Pair<String, String> {
        val cipher = Cipher.getInstance(AES_MODE)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        // Returns the IV first and the ciphertext second, the order save destructures; the text is
        // encoded in the default charset, the same one String(bytes) uses in decrypt.
        return Base64.encodeToString(cipher.iv, Base64.DEFAULT) to
                Base64.encodeToString(cipher.doFinal(data.toByteArray(Charset.defaultCharset())), Base64.DEFAULT)
    }

    private fun decrypt(data: String, iv: String): String {
        val cipher = Cipher.getInstance(AES_MODE)
        // The 128-bit tag length must match the one used when the data was encrypted.
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(128, Base64.decode(iv,
            Base64.DEFAULT
        )))
        // doFinal throws if the data, IV or key no longer match, because GCM checks the tag before
        // returning any plaintext.
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
    }

    /**
     * Both entries go into one editor, and apply writes them together in the background.
     */
    fun save(key: String, value: String) = encrypt(value).let { (iv, data) ->
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString("${key}_data", data)
            .putString("${key}_iv", iv)
            .apply()
    }

    /**
     * Returns null when either entry is missing; a decryption failure is not caught and reaches
     * the caller.
     */
    fun get(key: String): String? = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .let { it.getString("${key}_data", null)?.let { data ->
            it.getString("${key}_iv", null)?.let { iv -> decrypt(data, iv) }
        }}

    /**
     * Only the stored entries are removed; the keystore key remains for later saves.
     */
    fun remove(key: String) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .remove("${key}_data")
        .remove("${key}_iv")
        .apply()
}
