package app.payment.mpg

import android.view.View
import app.binding.CardPaymentBinding
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the Resource status of the dynamic PIN request.
 * On Loading: hides the dynamic PIN request button.
 * On Success: starts the dynamic PIN input, shows a message and, for cards starting
 * with 589463, registers the OTPReceiver.
 * On Error: shows the error message on binding.submit.
 */
class PayByMpgOtpStateCollector(val fragment: PayByMPGFragment) : FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        when (value?.status) {
            ResultStatus.LOADING -> {
                this.fragment.createViewModel().loading.setValue(value.isLoading)
                // 8 is View.GONE. This collector never makes the request button visible again.
                if (value.isLoading) {
                    ((this.fragment.binding as CardPaymentBinding).dpinInput).binding.requestButton.visibility = View.GONE
                }
            }

            ResultStatus.SUCCESS -> run {
                ((this.fragment.binding as CardPaymentBinding).dpinInput).startCountdown()
                this.fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                // The card text is converted to English digits and stripped of dashes before the
                // prefix test, so formatted or localised numbers still match.
                if ((this.fragment.binding as CardPaymentBinding).cardSelect.text.toEnglishNumbers().replace("-", "")
                        .startsWith("589463", ignoreCase = false)
                ) {
                    val requireContext = this.fragment.requireContext()
                    // Only matching cards get an OTPReceiver registration.
                    this.fragment.otpReceiver.register(
                        requireContext,
                        PayByMpgSmsCallback(this.fragment),
                    )
                }
            }

            ResultStatus.ERROR -> run {
                ((this.fragment.binding as CardPaymentBinding).dpinInput).binding.requestButton.visibility = View.VISIBLE
                ((this.fragment.binding as CardPaymentBinding).submit).showError(value.message?.toString() ?: this.fragment.getString(R.string.problem_try_again))
            }

            else -> {}
        }
    }
}
