package app.zalrevia

import app.network.call.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * View model of the ZalreVia (Iran insurance) inquiry: the inquiry request publishes to
 * stateHolder, which holds null until the first request; the screen collects flowHolder.
 */
class FormViewModel : PaymentViewModel() {
    val stateHolder = MutableStateFlow<Any?>(null)
    val flowHolder: StateFlow<Any?> = stateHolder.asStateFlow()
}
