/*
 * View model for payment screens: each request method reads the stored token, then starts a call
 * through BaseRepository.launchRequest that writes into its own private state flow, exposed
 * read-only. It also implements data binding's Observable through a PropertyChangeRegistry and
 * handles logout and token storage. prefSecureHelper and baseRepository must be assigned before
 * any request or logout.
 */
package app.network.call

import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.model.request.UssdPinBody
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.PrefSecureHelper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.HashMap

open class PaymentViewModel : ViewModel(), Observable {
    private val callbackRegistry = PropertyChangeRegistry()
    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if used before assignment.
     */
    lateinit var prefSecureHelper: PrefSecureHelper
    lateinit var baseRepository: BaseRepository
    // ===== UI STATES =====
    val isLoading = MutableLiveData(false)
    val isSuccess = MutableLiveData(false)

    /**
     * Each flow holds null until its first request writes a Resource into it.
     */
    private val activateResult = MutableStateFlow<Any?>(null)
    val activateState = activateResult.asStateFlow()

    private val requestResult = MutableStateFlow<Any?>(null)
    val requestState = requestResult.asStateFlow()

    private val dPinResult = MutableStateFlow<Any?>(null)
    val dPinState = dPinResult.asStateFlow()

    private val ussdPinResult = MutableStateFlow<Any?>(null)
    val ussdPinState = ussdPinResult.asStateFlow()



    fun sendRequest(token: String? = null, isPaymentPin: Boolean? = true) {
        val model = HashMap<String, String>()
        // Throws on the calling thread when no token is stored, before any request is launched;
        // the empty map goes along as the extra parameters.
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(viewModelScope, requestResult) {
            // card/list: token is the card type and isPaymentPin the isEvdazaCard filter.
            baseRepository.apiService.getFilteredCards(evdazaPluseToken, isPaymentPin, token, model)
        }
    }

    final override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.add(callback)
    }

    final override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbackRegistry.remove(callback)
    }

    fun submitDPin(body:DPinBody) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(viewModelScope, dPinResult) {
            baseRepository.apiService.submitDynPin(evdazaPluseToken, body)
        }

    }

    /**
     * Clears the stored session, opens LoginActivity and finishes the calling activity so it does
     * not stay behind the login screen.
     */
    fun logOut2(activity: FragmentActivity) {
        prefSecureHelper.logOut()
        val intent = Intent(activity, LoginActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Notifies every registered callback; fieldId identifies the changed bindable property.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbackRegistry.notifyCallbacks(this, fieldId, null)
    }

    fun saveTokens(token: String, refreshToken: String) {
        prefSecureHelper.setString("R_P_T",token )
        prefSecureHelper.setString("S_P_R_T",refreshToken )
    }

    fun submitUssdPin(body: UssdPinBody) {
        val evdazaPluseToken = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(viewModelScope, ussdPinResult) {
            baseRepository.apiService.submitUssdPin(evdazaPluseToken, body)
        }
    }

    /**
     * Cancelling also ends pending launchRequest calls, whose completion then reaches ErrorHandler
     * with a CancellationException.
     */
    final override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }



}
