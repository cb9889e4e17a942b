package app.splash

import app.network.call.BaseRepository
import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The splash screen's view model: the token refresh result and the splash visibility the server
 * config sets (null until one arrives).
 */
class SplashViewModel : PaymentViewModel() {

    /** A splash visibility with the server's message. */
    data class SplashVisibility(val isVisible: Boolean, val message: String?)

    val repository: BaseRepository
        get() = baseRepository

    val result = MutableStateFlow<Any?>(null)

    private val visibility = MutableStateFlow<SplashVisibility?>(null)
    val splashVisibility: StateFlow<SplashVisibility?> = visibility.asStateFlow()
}
