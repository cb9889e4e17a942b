/*
 * Turns each Resource emitted by a login flow into screen updates, with the branch fixed by type
 * at construction. All three branches mirror LOADING into the submit button and the view model's
 * loading value and show error text on ERROR; they differ on SUCCESS. A null value or any other
 * status changes nothing. Only type 0 catches exceptions and clears the activity's pending
 * activation request after every value.
 */
package app.inject

import android.content.Intent
import app.binding.ActivityLoginBinding
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.ActivateResponse
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.message
import io.sentry.Sentry
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the login screen's results. [type] 0 handles the activation result,
 * 1 opens the main screen on success and 2 restarts the countdown timer on success.
 */
public class LoginStateCollector2 : FlowCollector<Any?> {
    public val activity: LoginActivity

    public val type: Int

    public constructor(activity: LoginActivity, type: Int) {
        this.activity = activity
        this.type = type
    }

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                try {
                    val resultStatus = value as Resource<*>?
                    val binding = activity.binding as ActivityLoginBinding
                    when (resultStatus?.status) {

                        ResultStatus.LOADING -> {
                            // resultStatus is non-null here because its status matched.
                            val isLoading = resultStatus!!.isLoading
                            binding.submitButton.setLoading(isLoading)
                            // Old error text is cleared only when loading starts, not when it
                            // stops.
                            if (isLoading) binding.submitButton.clearError()
                            activity.createViewModel().loading.setValue(isLoading)
                        }

                        ResultStatus.SUCCESS -> {
                            // Tokens are saved only when the response body is present.
                            val activateResponse = resultStatus!!.data as ActivateResponse?
                            activateResponse?.let {
                                activity.createViewModel().saveTokens(it.token, it.refreshToken)
                            }

                            // Login info is saved from the input fields before the public key is
                            // checked, so it is kept even when the retry message is shown.
                            activity.createViewModel().saveLoginInfo(
                                binding.mobileInput.value, binding.nationalInput.value
                            )

                            // The value sent as deviceToken is the national code field, the same
                            // value just saved above.
                            val deviceToken = binding.nationalInput.value
                            // A null response or key throws here and lands in the catch below, so
                            // neither the message nor submitOtp runs.
                            val publicKey = activateResponse?.publicKey!!
                            if (deviceToken.isEmpty() || publicKey.isEmpty()) {
                                // Either value being empty shows the retry message instead of
                                // submitting.
                                activity.message(R.string.problem_try_again, type = 1)
                            } else {
                                activity.createViewModel().submitOtp(
                                    deviceToken, publicKey
                                )
                            }
                        }


                        ResultStatus.ERROR -> {
                            val isLoading = false
                            binding.submitButton.setLoading(isLoading)
                            // With no error message the generic retry text is shown instead.
                            binding.submitButton.showError(
                                resultStatus?.message?.toString()
                                    ?: activity.getString(R.string.problem_try_again)
                            )
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // Failures are logged and reported to Sentry but not rethrown, so the
                    // collector keeps receiving later values.
                    e.printStackTrace()
                    Sentry.captureException(e)
                } finally {
                    // Runs for every status, LOADING included, so activateRequest is reset after
                    // each value rather than only when the request ends.
                    activity.activateRequest = null
                }
            }

            1 -> {
                val resultStatus = value as Resource<*>?
                val binding = activity.binding as ActivityLoginBinding
                when (resultStatus?.status) {

                    ResultStatus.LOADING -> {
                        val isLoading = resultStatus!!.isLoading
                        binding.submitButton.setLoading(isLoading)
                        if (isLoading) binding.submitButton.clearError()
                        activity.createViewModel().loading.setValue(isLoading)
                    }


                    ResultStatus.SUCCESS -> {
                        val prefSecureHelper = activity.prefSecureHelper
                        // The current time is stored as the refresh token timestamp right before
                        // leaving the screen.
                        val refreshTokenValidityTimestamp = System.currentTimeMillis()
                        prefSecureHelper.setLong(
                            "last_refresh_token", refreshTokenValidityTimestamp
                        )
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra(
                            "checkRefreshToken", false
                        )
                        activity.startActivity(intent)
                        // Finishing removes the login screen, so going back does not return to it.
                        activity.finish()
                    }


                    ResultStatus.ERROR -> {
                        // Unlike type 0, the button's loading state is left unchanged on error.
                        binding.submitButton.showError(resultStatus?.message?.toString() ?: activity.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            else -> {
                val resultStatus = value as Resource<*>?
                val binding = activity.binding as ActivityLoginBinding
                when (resultStatus?.status) {

                    ResultStatus.LOADING -> {
                        val isLoading = resultStatus!!.isLoading
                        binding.submitButton.setLoading(isLoading)
                        if (isLoading) binding.submitButton.clearError()
                        activity.createViewModel().loading.setValue(isLoading)
                    }


                    ResultStatus.SUCCESS -> {
                        val countdownTimer = activity.createViewModel().countdownTimer
                        // Cancelling before starting restarts the countdown each time a new code
                        // result succeeds.
                        countdownTimer.cancel()
                        countdownTimer.start()
                    }


                    ResultStatus.ERROR -> {
                        binding.submitButton.showError(resultStatus?.message?.toString() ?: activity.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }
        }
    }
}
