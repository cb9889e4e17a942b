/*
 * Feeds every value of the view model's otpHolder to a LoginStateCollector. Because a StateFlow
 * never completes, this suspends until the collecting coroutine is cancelled.
 */
package app.inject

import com.evdaza.refahplus.ui.login.LoginActivity

import app.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend fun CoroutineScope.collectLoginState(activity: LoginActivity) {
    @Suppress("UNCHECKED_CAST")
    val state = activity.createViewModel().otpHolder as StateFlow<Resource<Any>?>
    state.collect(LoginStateCollector(activity, this))
}
