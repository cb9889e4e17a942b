/*
 * Holds login state for the binding layer and runs two steps. submitOtp encrypts the entered code
 * and passes the result to LoginCallbacks. saveLoginInfo records the user's mobile and national
 * code, and first wipes obmemex data when a different national code arrives.
 */
package app.inject

import androidx.lifecycle.MutableLiveData
import app.hilt.MultiCountDownTimer
import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.evdaza.refahplus.db.DataBase
import com.evdaza.refahplus.utils.ObmemexHelper
import com.evdaza.refahplus.utils.SecurityHelper
import io.sentry.Sentry
import io.sentry.protocol.User

class AuthSession(
    val securityHelper: SecurityHelper,
    val dataBase: DataBase,
    val obmemexHelper: ObmemexHelper
) : PaymentViewModel() {


    /**
     * Each state is a pair: a writable flow and its read-only StateFlow view. All four start as
     * null.
     */
    val otpFlow = MutableStateFlow<Any?>(null)
    val otpHolder = otpFlow.asStateFlow()
    
    val tokenFlow = MutableStateFlow<Any?>(null)
    val tokenHolder = tokenFlow.asStateFlow()
    
    val codeFlow = MutableStateFlow<Any?>(null)
    val codeHolder = codeFlow.asStateFlow()
    
    val sessionFlow = MutableStateFlow<Any?>(null)
    val sessionHolder = sessionFlow.asStateFlow()
    
    val countdownTimer = MultiCountDownTimer(1, 120000, this)
    

    var isOtpSent = false
    var isLocked = false
    var pendingCode = ""

    /** The loading state the login layout binds to: the base's isLoading under the binding's name. */
    @JvmField
    val loading: MutableLiveData<Boolean> = isLoading

    fun submitOtp(otpCode: String, publicKey: String) {
        // The public key is created before the encryption call. The callback forwards the AES key
        // and the encrypted key to LoginCallbacks(0, this).
        securityHelper.createPublicKey(publicKey)
        securityHelper.encryptAesKey(
            otpCode,
            { aesKey, encryptedKey -> LoginCallbacks(0, this).invoke(aesKey, encryptedKey) })
    }


    fun saveLoginInfo(mobile: String, nationalCode: String) {
        // Check if a different user is logging in
        val existingNationalCode = prefSecureHelper.getString("U_N_C")
        // If "A" is stored and "B" arrives, the token table, the obmemex keys and the
        // obmemexHelper data are cleared. If the same code arrives, or nothing is stored yet, they
        // are kept.
        if (existingNationalCode != null && existingNationalCode != nationalCode) {
            val dao = dataBase.obmemexTokenDao
            dao.deleteAll()
            prefSecureHelper.clearObmemexKeys()
            obmemexHelper.wipeData()

        }
        // Set the user context for Sentry using the national code
        val sentryUser = User()
        sentryUser.username = nationalCode
        Sentry.setUser(sentryUser)

        // Set user mobile number
        prefSecureHelper.setString("U_M", mobile)
        // Set user national code
        prefSecureHelper.setString("U_N_C", nationalCode)
    }
}
