/*
 * Updates the login screen for each resource emitted during the OTP flow. LOADING drives the
 * submit button's spinner and the view model's loading flag. SUCCESS hides the keyboard, marks the
 * OTP as sent, restarts the countdown, shows the resend row and starts listening for the SMS.
 * ERROR stops the spinner and shows the server's message or a generic fallback. A null value
 * matches none of these checks and changes nothing.
 */
package app.inject

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.hideKeyboard

import app.network.Resource
import app.network.ResultStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(private val activity: LoginActivity, scope: CoroutineScope) :
    FlowCollector<Resource<Any>?> {

    override suspend fun emit(value: Resource<Any>?) {
        // This stays null until a server message is shown. While it is null, the generic
        // problem_try_again text is used instead.
        var shown: Unit? = null
        val status = value?.status
        if (status != ResultStatus.LOADING) {
            if (status != ResultStatus.SUCCESS) {
                if (status == ResultStatus.ERROR) {
                    activity.getBinding().submitButton.setLoading(
                        false
                    )
                    if ((value!!).message != null) {
                        val binding = activity.getBinding()
                        val message = value.message.toString()
                        binding.submitButton.showError(message)
                        shown = Unit
                    }
                    if (shown == null) {
                        val binding = activity.getBinding()
                        binding.submitButton.showError(
                            activity
                                .getString(R.string.problem_try_again)
                        )
                    }
                }
            } else {
                activity.hideKeyboard(
                    activity.getBinding()
                        .linLogin
                )
                val viewModel = activity.createViewModel()
                viewModel.isOtpSent = true
                viewModel.notifyPropertyChanged(1)
                val timer = activity.createViewModel().countdownTimer
                // Cancelling first makes the countdown restart from the beginning even if an
                // earlier one is still running.
                timer.cancel()
                timer.start()
                // 0 is View.VISIBLE.
                activity.getBinding().linResend.setVisibility(
                    0
                )
                // A new SmsReceivedListener is registered on every success, and it passes each
                // received SMS intent to the activity's launcher.
                activity.otpReceiver.register(activity, SmsReceivedListener(activity))
            }
        } else {
            val binding = activity.getBinding()
            val loading = (value!!).isLoading
            binding.submitButton.setLoading(loading)
            // An error is cleared only when loading starts, so an emission with isLoading false
            // leaves any shown error in place.
            if ((value).isLoading) {
                activity.getBinding().submitButton.clearError()
            }
            activity.createViewModel().loading.value =
                (value).isLoading
        }
    }
}
