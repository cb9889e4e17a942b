/*
 * Turns Resource emissions into screen updates, and kind picks the payload. Kind 0 expects a
 * CardInfoResponse from the card inquiry and opens a confirmation dialog that cannot be cancelled.
 * Any other kind expects a raw ResponseBody and decides from its JSON whether to show a receipt or
 * error messages. Both kinds handle LOADING the same way: they drive the submit button's spinner
 * and viewModel.loading, and they clear an old error when loading starts. ERROR shows
 * result.message, or a generic retry text, on the submit button.
 */
package app.cardtocard

import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentCardToCardBinding
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.utils.message
import app.network.Resource
import app.network.ResultStatus
import app.ui.actions.ReceiptCallback
import app.renlavan.dialog.RenlaVanDialog
import com.google.gson.JsonObject
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class CardToCardStateCollector(
    private val fragment: CardToCardFragment,
    scope: CoroutineScope,
    private val kind: Int
) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        // Null is skipped. The view model's result flows start at null, and submitTransfer resets
        // its flow to null before a new request.
        val result = value ?: return
        when (kind) {
            0 -> {
                when (result.status) {
                    ResultStatus.LOADING -> {
                        val fragmentCardToCardBinding = fragment.binding as RrpFragmentCardToCardBinding
                        // isLoading is read here instead of being taken as true, so a LOADING with
                        // false stops the spinner.
                        fragmentCardToCardBinding.submitButton.setLoading(result.isLoading)
                        fragment.viewModel.loading.value = result.isLoading
                        if (result.isLoading) {
                            (fragment.binding as RrpFragmentCardToCardBinding).submitButton.clearError()
                        }
                    }

                    ResultStatus.SUCCESS -> {
                        // isTransferring is set even when the response data is null and no dialog
                        // opens.
                        fragment.viewModel.isTransferring = true
                        val cardInfoResponse = result.data as CardInfoResponse?
                        if (cardInfoResponse != null) {
                            val evdazaPlusReceiptDialog = RenlaVanDialog(
                                fragment.requireContext(),
                                ReceiptCallback(fragment),
                                2
                            )
                            evdazaPlusReceiptDialog.show()
                            // The dialog is not cancelable, so back presses and outside taps do
                            // not close it.
                            evdazaPlusReceiptDialog.setCancelable(false)
                            val cardNumber = cardInfoResponse.cardNumber.toString()
                            val fragmentCardToCardBinding = fragment.binding as RrpFragmentCardToCardBinding
                            // The first number is the one the server returned, and the second is
                            // the one typed in cardInput. The holder's name and the entered fee
                            // are passed with them.
                            evdazaPlusReceiptDialog.bindCardInfo(
                                cardNumber,
                                fragmentCardToCardBinding.cardInput.getCardNumber(),
                                "${cardInfoResponse.firstName} ${cardInfoResponse.lastName}",
                                fragmentCardToCardBinding.currencyInput.fee,
                                true
                            )
                        }
                    }

                    ResultStatus.ERROR -> {
                        val message = result.message
                        val fragmentCardToCardBinding = fragment.binding as RrpFragmentCardToCardBinding
                        // A message of any type is shown through toString. Without one, the
                        // generic problem_try_again text is used.
                        if (message != null) {
                            fragmentCardToCardBinding.submitButton.showError(message.toString())
                        } else {
                            fragmentCardToCardBinding.submitButton
                                .showError(fragment.getString(R.string.problem_try_again))
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                when (result.status) {
                    ResultStatus.LOADING -> {
                        val fragmentCardToCardBinding = fragment.binding as RrpFragmentCardToCardBinding
                        fragmentCardToCardBinding.submitButton.setLoading(result.isLoading)
                        fragment.viewModel.loading.value = result.isLoading
                        if (result.isLoading) {
                            (fragment.binding as RrpFragmentCardToCardBinding).submitButton.clearError()
                        }
                    }

                    ResultStatus.SUCCESS -> {
                        try {
                            val responseBody = result.data as ResponseBody?
                            if (responseBody != null) {
                                // An OkHttp body can be read only once, so it is turned into a
                                // string here, and that string is parsed as often as needed.
                                val fullReceipt = responseBody.string()
                                val gson = fragment.gson
                                // A successful transfer carries "operationResult"; anything else is an error body
                                if (gson.fromJson(fullReceipt, JsonObject::class.java).has("operationResult")) {
                                    // The text is parsed a second time, now into TransferResponse,
                                    // only after the operationResult key was found.
                                    CardToCardFragment.showReceipt(
                                        fragment,
                                        gson.fromJson(fullReceipt, TransferResponse::class.java)
                                    )
                                } else {
                                    // An empty errors list falls back to the generic retry message.
                                    val errors = gson.fromJson(fullReceipt, Error::class.java).errors
                                    if (errors != null) {
                                        val message = errors.firstOrNull()?.message
                                        if (message != null) {
                                            fragment.message(message, type = 2)
                                        } else {
                                            fragment.message(R.string.please_try_again, type = 3)
                                        }
                                    } else {
                                        fragment.message(R.string.please_try_again, type = 3)
                                    }
                                    (fragment.binding as RrpFragmentCardToCardBinding).dPinInput.pin = ""
                                    CardToCardFragment.enableInputs(fragment)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Sentry.captureException(e)
                            fragment.message(R.string.please_try_again, type = 3)
                        }
                    }

                    ResultStatus.ERROR -> {
                        // This is the only place in this class that sets isTransferring back to
                        // false. The inputs are re-enabled for another attempt.
                        fragment.viewModel.isTransferring = false
                        (fragment.binding as RrpFragmentCardToCardBinding).submitButton
                            .showError(result.message?.toString() ?: fragment.getString(R.string.problem_try_again))
                        CardToCardFragment.enableInputs(fragment)
                    }

                    else -> Unit
                }
            }
        }
    }
}
