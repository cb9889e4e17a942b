package app.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.network.call.PaymentViewModel
import app.network.call.SingleRequest
import com.evdaza.refahplus.utils.PrefSecureHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The main screen's view model: the session events of the app (state), the user's mobile card
 * numbers (event) and the token refresh (status), each in its own flow.
 */
class MainViewModel : PaymentViewModel() {

    private val sessionEvents = MutableSharedFlow<Any?>()
    val sessionFlow: SharedFlow<Any?> = sessionEvents.asSharedFlow()

    private val cardNumbersResult = MutableStateFlow<Any?>(null)
    val cardNumbersFlow: StateFlow<Any?> = cardNumbersResult.asStateFlow()

    /** A token refresh result (ActivateResponse) as the activity handles it; no call of the code starts one here. */
    private val refreshTokenResult = MutableStateFlow<Any?>(null)
    val refreshTokenFlow: StateFlow<Any?> = refreshTokenResult.asStateFlow()

    val state: SharedFlow<Any?>
        get() = sessionFlow

    val event: StateFlow<Any?>
        get() = cardNumbersFlow

    val status: StateFlow<Any?>
        get() = refreshTokenFlow

    /** The stored session (tokens, language) of the signed-in user. */
    val session: PrefSecureHelper
        get() = prefSecureHelper

    /**
     * Passes the app's events (token expired, VPN, disconnected, errors) on to sessionFlow for the
     * rest of the view model's life.
     */
    fun loadSession() {
        baseRepository.eventBus.subscribe(viewModelScope) { sessionEvents.emit(it) }
    }

    /** Loads the mobile card numbers of the user whose token is given. */
    fun loadToken(token: String) {
        baseRepository.launchRequest(
            viewModelScope,
            cardNumbersResult,
            SingleRequest(baseRepository, token)::invoke
        )
    }

    fun logout(activity: FragmentActivity) {
        logOut2(activity)
    }
}
