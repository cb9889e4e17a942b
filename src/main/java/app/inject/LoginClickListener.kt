package app.inject

import android.os.Build
import android.view.View

import androidx.lifecycle.viewModelScope

import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.ui.login.LoginActivity

import app.addcard.ChangeLanguageDialog
import app.network.call.LoginRequest
import app.network.call.ActivateLambda

/**
 * One listener for the login screen buttons. Variant 0 opens the language dialog, 1 submits the
 * login, 2 resends the code, and any other variant submits the OTP.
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
                    show(fm, null)
                }
            }

            1 -> {
                // && stops at the first failing check, so no request is sent unless every field
                // passes.
                if (loginActivity.getBinding()
                        .phoneInput.validate() &&
                    loginActivity.getBinding()
                        .phoneInput.validate(LoginValidators.phoneRule) &&
                    loginActivity.getBinding()
                        .passwordInput.hasValue() &&
                    loginActivity.getBinding()
                        .passwordInput.validate(LoginValidators.passwordRule)
                ) {
                    val viewModel = loginActivity.createViewModel()
                    val body = LoginBody(
                        loginActivity.getBinding()
                            .phoneInput.getValue(),
                        loginActivity.getBinding()
                            .passwordInput.getValue()
                    )
                    // Login results go to otpFlow, which the resend path below does not use.
                    val repository = viewModel.repository()
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.otpFlow,
                        LoginRequest(
                            repository,
                            body,
                            null
                        )
                    )
                }
            }

            // Resend does nothing unless the view model reports isLocked.
            2 -> {
                if (loginActivity.createViewModel()
                        .isLocked
                ) {
                    // 8 is View.GONE. The button is hidden, the timer restarted and the old code
                    // cleared before a new code is requested.
                    loginActivity.getBinding().resendButton.setVisibility(8)
                    loginActivity.getBinding().otpTimer.restart()
                    loginActivity.getBinding().otpInput.setValue("")
                    val viewModel = loginActivity.createViewModel()
                    val body = LoginBody(
                        loginActivity.getBinding()
                            .phoneInput.getValue(),
                        loginActivity.getBinding()
                            .passwordInput.getValue()
                    )
                    val repository = viewModel.repository()
                    // This sends the same body as the login path, but results land in codeFlow
                    // instead of otpFlow.
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.codeFlow,
                        LoginRequest(
                            repository,
                            body,
                            null
                        )
                    )
                }
            }

            else -> {
                if (loginActivity.getBinding()
                        .otpInput.validate()
                ) {
                    // The request is stored on the activity before sending, and the !! below
                    // depends on this assignment.
                    loginActivity.activateRequest = ActivateRequest(
                        token = loginActivity.getBinding().otpInput.getValue(),
                        phoneNumber = loginActivity.getBinding().phoneInput.getValue()
                    )
                    val viewModel = loginActivity.createViewModel()
                    val request = loginActivity.activateRequest!!
                    // Sent as, for example, "<manufacturer> <model> Android 13".
                    request.additionalData =
                        Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                    val repository = viewModel.repository()
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.tokenFlow,
                        ActivateLambda(
                            repository,
                            request,
                            null
                        )
                    )
                }
            }
        }
    }
}
