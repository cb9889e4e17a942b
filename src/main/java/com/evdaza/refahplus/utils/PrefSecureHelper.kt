/*
 * Stores typed values in an encrypted shared preferences file named secrets, with keys encrypted
 * by AES256-SIV and values by AES256-GCM under a keystore master key. Each setter applies one
 * edit, and byte arrays are stored as Base64 strings. The typed accessors support helpers for the
 * language setting, for removing fixed groups of keys, and for building a bearer token string.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class PrefSecureHelper(private val context: Context) {

    private var pref: SharedPreferences

    init {
        // The master key is generated in the Android Keystore under the default alias on first use
        // and reused on later constructions.
        val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        pref = EncryptedSharedPreferences.create(
            context,
            "secrets",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun setInt(key: String, value: Int) {
        // The edit extension uses apply by default, so the write reaches disk asynchronously.
        pref.edit {
            putInt(key, value)
        }
    }

    /**
     * An absent key yields -1, so a stored -1 looks the same as a missing value; hasKey
     * distinguishes them.
     */
    fun getInt(key: String): Int {
        return pref.getInt(key, -1)
    }

    fun setLong(key: String, value: Long) {
        pref.edit {
            putLong(key, value)
        }
    }

    fun getLong(key: String): Long {
        // Like getInt, this returns -1 for an absent key.
        return pref.getLong(key, -1)
    }

    fun setBoolean(key: String, value: Boolean) {
        pref.edit {
            putBoolean(key, value)
        }
    }

    fun getBoolean(key: String): Boolean {
        return pref.getBoolean(key, false)
    }

    fun setString(key: String, value: String) {
        pref.edit {
            putString(key, value)
        }
    }

    fun getString(key: String): String? {
        return pref.getString(key, null)
    }

    fun hasKey(key: String): Boolean {
        return pref.contains(key)
    }

    fun removeKey(key: String) {
        pref.edit {
            remove(key)
        }
    }

    fun clearAllKey() {
        pref.all.keys.forEach(this@PrefSecureHelper::removeKey)
    }

    fun setByteArray(key: String, value: ByteArray) {
        // NO_WRAP keeps the encoding on one line, and getByteArray decodes with the same flag.
        val encodedValue = Base64.encodeToString(value, Base64.NO_WRAP)
        pref.edit {
            putString(key, encodedValue)
        }
    }

    fun getByteArray(key: String): ByteArray? {
        val encodedValue = pref.getString(key, null)
        return encodedValue?.let {
            Base64.decode(it, Base64.NO_WRAP)
        }
    }

    fun setLanguage(language: String) {
        setString("language", language)
    }

    /**
     * Falls back to fa when no language has been stored.
     */
    fun getLanguage(): String = if (hasKey("language")) getString("language")!! else "fa"

    /** The same as getLanguage(), for callers that read it as a property. */
    val language: String
        /**
         * Without this JvmName, the property getter would compile to getLanguage() and clash with
         * the function above.
         */
        @JvmName("language") get() = getLanguage()

    fun clearObmemexKeys() {
        removeKey("K_I_ID")
        removeKey("K_T_R_ID")
        removeKey("K_L_P")
        removeKey("K_T_U_R")
    }

    fun logOut() {
        removeKey("R_P_T")
        removeKey("U_M")
        removeKey("K_T")
        removeKey("E_A_G")
        removeKey("S_P_R_T")
        removeKey("S_P_I_R_T")
    }

    fun getEvdazaPluseToken(): String? {
        // Returns null when R_P_T is absent, for example after logOut, and otherwise the value
        // prefixed with the Bearer scheme.
        return getString("R_P_T")?.let { "Bearer $it" }
    }

    /** The same as getEvdazaPluseToken(), for callers that read it as a property. */
    val evdazaPluseToken: String?
        @JvmName("evdazaPluseToken") get() = getEvdazaPluseToken()
}
