/*
 * Handles the login screen's button clicks, with the variant choosing the action. Variant 0 opens
 * the language dialog, 1 validates the mobile and national-code fields and requests a one-time
 * code, and 2 re-requests the code while the view model is locked. Any other value validates the
 * entered code and sends an activation request. Network work goes through the view model's
 * baseRepository.launchRequest in viewModelScope, with results directed to otpFlow, codeFlow or
 * tokenFlow.
 */
package app.inject

import android.os.Build
import android.view.View

import androidx.lifecycle.viewModelScope

import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.login.LoginActivity

import app.addcard.ChangeLanguageDialog
import app.network.call.LoginRequest
import app.network.call.activateLambda

/**
 * Each button gets its own instance. Every variant other than 0, 1 and 2 behaves as the
 * code-submit action.
 */
class LoginClickListener(
    val activity: LoginActivity,
    val variant: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        val loginActivity = activity
        when (variant) {
            0 -> {
                val dialog = ChangeLanguageDialog()
                with(dialog) {
                    val fm = loginActivity.supportFragmentManager
                    // The dialog is shown without a tag, so it cannot later be found in the
                    // fragment manager by tag.
                    show(fm, null)
                }
            }

            1 -> {
                // The checks run left to right and stop at the first failure, so no request is
                // sent unless all four pass.
                if (loginActivity.getBinding()
                        .mobileInput.validate() &&
                    loginActivity.getBinding()
                        .mobileInput.validate(InputValidator.mobileNumberValidator) &&
                    loginActivity.getBinding()
                        .nationalInput.value.isNotEmpty() &&
                    loginActivity.getBinding()
                        .nationalInput.validate(InputValidator.nationalCodeValidator)
                ) {
                    val viewModel = loginActivity.createViewModel()
                    // The body takes the fields' current values. The resend branch below builds
                    // the same body from the same fields.
                    val body = LoginBody(
                        loginActivity.getBinding()
                            .mobileInput.value,
                        loginActivity.getBinding()
                            .nationalInput.value
                    )
                    val repository = viewModel.baseRepository
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.otpFlow,
                    ) {
                        LoginRequest(
                            repository,
                            body
                        )()
                    }
                }
            }

            2 -> {
                // When isLocked is false, the click does nothing.
                if (loginActivity.createViewModel()
                        .isLocked
                ) {
                    // The button is hidden, the timer restarted and the old code
                    // cleared before a new code is requested.
                    loginActivity.getBinding().resendButton.visibility = View.GONE
                    loginActivity.createViewModel().countdownTimer.start()
                    loginActivity.getBinding().codeInput.value = ""
                    val viewModel = loginActivity.createViewModel()
                    val body = LoginBody(
                        loginActivity.getBinding()
                            .mobileInput.value,
                        loginActivity.getBinding()
                            .nationalInput.value
                    )
                    val repository = viewModel.baseRepository
                    // This branch posts to codeFlow rather than otpFlow, although the request body
                    // is identical to the first login request.
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.codeFlow,
                    ) {
                        LoginRequest(
                            repository,
                            body
                        )()
                    }
                }
            }

            else -> {
                if (loginActivity.getBinding()
                        .codeInput.validate()
                ) {
                    // The request is stored on the activity and read straight back below, so the
                    // non-null assertion there sees the object just built.
                    loginActivity.activateRequest = ActivateRequest(
                        code = loginActivity.getBinding().codeInput.value,
                        userName = loginActivity.getBinding().mobileInput.value
                    )
                    val viewModel = loginActivity.createViewModel()
                    val request = loginActivity.activateRequest!!
                    // For example, manufacturer X, model Y and release 13 give "X Y Android 13".
                    request.additionalData =
                        Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                    val repository = viewModel.baseRepository
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.tokenFlow,
                    ) {
                        activateLambda(
                            repository,
                            request
                        )
                    }
                }
            }
        }
    }
}
