/*
 * Runs login-state collection each time the activity reaches STARTED and cancels it when the
 * activity falls below STARTED.
 */
package app.inject

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.evdaza.refahplus.ui.login.LoginActivity

suspend fun collectLoginLifecycle(activity: LoginActivity) {
    activity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        { collectLoginState(activity) }
    )
}
