/*
 * Turns each Resource emitted by one of the card balance fragment's state flows into changes on
 * that fragment's views, inputs and navigation. The kind given at construction picks the handling:
 * 0 treats values as results of the dynamic PIN send request, and any other kind as results of the
 * balance request. In both, LOADING drives busy state and ERROR shows the message or a fallback
 * string on the submit button. SUCCESS reads the ResponseBody through the fragment's Gson. The
 * launch functions collect through it only while the fragment is at least STARTED.
 */
package app.balance

import android.view.View
import androidx.navigation.fragment.findNavController
import app.network.Resource
import app.network.ResultStatus
import com.google.gson.JsonObject
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.response.BalanceResponse
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BalanceFlowCollector(
    private val fragment: CardBalanceFragment,
    scope: CoroutineScope,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Called once per flow value. A null value or a null status reaches the empty else branch and
     * changes nothing. A non-Resource value makes the cast throw, and no catch here covers it.
     */
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val r = value as Resource<*>?
                var handled = false
                when (if (r != null) r.status else null) {
                    ResultStatus.SUCCESS -> {
                        val apiResponse = r!!.data as ResponseBody?
                        try {
                            // Reading or parsing the body can throw. The catch then only prints
                            // the trace, which skips disabling inputs, the countdown and the
                            // success message. A null body skips parsing and goes straight to
                            // those steps.
                            if (apiResponse != null) {
                                // The result of this check is not used
                                fragment.gson.fromJson(apiResponse.string(), JsonObject::class.java)
                                    .has("")
                            }
                            fragment.disableInputs()
                            fragment.binding.dPinInput.startCountdown()
                            fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                            // Digits are converted to English and dashes are removed first, so the
                            // substring still matches when the number is typed with separators or
                            // non-English digits.
                            if (fragment.binding.cardSelectInput.text.toEnglishNumbers().replace("-", "")
                                    .startsWith("589463")) {
                                // The SMS receiver is registered only for card numbers that pass
                                // the prefix check. Each received intent reaches the fragment's
                                // launcher through SmsIntentLauncher.
                                fragment.otpReceiver.register(
                                    fragment.requireContext(),
                                    SmsIntentLauncher(fragment)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    ResultStatus.LOADING -> {
                        // The loading flag is mirrored into the view model. The send button is
                        // hidden while loading, and an error shows it again.
                        fragment.viewModel.loading.value = r!!.isLoading
                        if (r.isLoading) {
                            fragment.binding.dPinInput.binding.requestButton.visibility = View.GONE
                        }
                    }

                    // The request button is shown again before the text goes on the submit button:
                    // r.message's toString when present, otherwise problem_try_again.
                    ResultStatus.ERROR -> {
                        fragment.binding.dPinInput.binding.requestButton.visibility = View.VISIBLE
                        val error = r!!.message
                        if (error != null) {
                            fragment.binding.submitButton.showError(error.toString())
                            handled = true
                        }
                        if (!handled) {
                            fragment.binding.submitButton
                                .showError(fragment.getString(R.string.problem_try_again))
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                val r = value as Resource<*>?
                var handled = false
                when (if (r != null) r.status else null) {
                    // The whole SUCCESS handling sits inside try, so an exception from reading,
                    // parsing or navigating only prints a trace and leaves the fields and inputs
                    // as they were.
                    ResultStatus.SUCCESS -> try {
                        val apiResponse = r!!.data as ResponseBody?
                        if (apiResponse != null) {
                            // string() consumes the body, so the text is read once here and reused
                            // for both parses below.
                            val json = apiResponse.string()
                            // The availableBalance key decides the path. Any JSON object without
                            // it is parsed as an Error payload.
                            if (fragment.gson.fromJson(
                                    json,
                                    JsonObject::class.java
                                ).has("availableBalance")) {
                                val balanceResponse =
                                    fragment.gson
                                        .fromJson(json, BalanceResponse::class.java)
                                // PIN and CVV2 are cleared before navigating to the details
                                // destination with the parsed response.
                                fragment.binding.dPinInput.pin = ""
                                fragment.binding.cvvInput.cvv2 = ""
                                fragment.findNavController()
                                    .navigate(BalanceDetailsDirections(balanceResponse))
                            } else {
                                // A null or empty error list shows the generic retry text.
                                val errorMessages = fragment.gson
                                    .fromJson(json, Error::class.java).errors
                                // Example: errors [{message "X"}] shows X as type 2. An empty
                                // list, or a null first message, shows please_try_again as type 3.
                                // A null list reaches the same text through the check below.
                                if (errorMessages != null) {
                                    val message = errorMessages.firstOrNull()?.message
                                    if (message != null) {
                                        fragment.message(message, type = 2)
                                        handled = true
                                    }
                                    if (!handled) {
                                        fragment.message(R.string.please_try_again, type = 3)
                                    }
                                    // Setting handled here keeps the outer fallback from showing a
                                    // second message when the list was present.
                                    handled = true
                                }
                                if (!handled) {
                                    fragment.message(R.string.please_try_again, type = 3)
                                }
                                // On this path only the PIN is cleared, the CVV2 stays, and inputs
                                // are enabled again.
                                fragment.binding.dPinInput.pin = ""
                                CardBalanceFragment.enableInputs(fragment)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The loading flag drives the submit button's spinner and the view model flag.
                    // Starting to load also clears any earlier error on the button.
                    ResultStatus.LOADING -> {
                        fragment.binding.submitButton.setLoading(r!!.isLoading)
                        fragment.viewModel.loading.value = r.isLoading
                        if (r.isLoading) {
                            fragment.binding.submitButton.clearError()
                        }
                    }

                    // Inputs are enabled again, and the message or the fallback is shown. The PIN
                    // field is left untouched.
                    ResultStatus.ERROR -> {
                        CardBalanceFragment.enableInputs(fragment)
                        fragment.binding.submitButton.showError(
                            r!!.message?.toString() ?: fragment.getString(R.string.problem_try_again)
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
