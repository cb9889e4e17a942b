package app.inject

import com.evdaza.refahplus.ui.login.LoginActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until otpHolder collection ends or this scope is cancelled.
 */
suspend fun CoroutineScope.collectLoginState(activity: LoginActivity) {
    val state = activity.createViewModel().otpHolder
    state.collect(LoginStateCollector(activity, this))
}
