/*
 * Shows the activation-sent notice, cancels then starts activeJob, disables the cancel button and
 * registers an SMS callback that forwards received intents to startForResult.
 */
package app.addcard

import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.message

suspend fun activationRequestCoroutine(fragment: AddCardDialog) {
    with(fragment) {
        message(R.string.obmemex_reqesut_activation_sent, type = 3)
        activeJob.cancel()
        activeJob.start()
        binding.cancelButton.isEnabled = false
        val callback = SmsCallbackImpl(fragment)
        otpReceiver.register(requireContext(), callback)
    }
}
