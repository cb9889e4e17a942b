/*
 * Turns emissions from the card-inquiry and transfer flows into UI updates on the fasting
 * fragment, with the constructor's kind choosing the handling: 0 for card inquiry, any other value
 * for the transfer result. Both modes drive the submit button and the shared loading LiveData the
 * same way on LOADING, and show a message on the button on ERROR. On SUCCESS, card inquiry marks
 * the view model as inquired and opens a dialog, while the transfer mode reads the raw body and
 * opens a receipt sheet or a message. A null emission or an unlisted status does nothing.
 */
package app.fasting.callbacks

import app.addcard.TransferReceiptDialog
import app.callback.FragmentCallback
import com.google.gson.JsonObject
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.utils.message
import actions.ReceiptAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.network.Resource
import app.network.ResultStatus
import okhttp3.ResponseBody
import app.renlavan.dialog.RenlaVanDialog
import app.util2.Utils

/**
 * Kind is fixed per instance, so each flow gets its own collector: StartedStateLauncher passes 0
 * and ReceiptStartedStateLauncher passes 1.
 */
class FastingStateCollector(
    private val fragment: FastingFragment,
    scope: CoroutineScope,
    private val kind: Int,
) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        // Any kind other than 0 takes the transfer branch, so 2 would behave exactly like 1.
        when (kind) {
            0 -> {
                when (value?.status) {
                    ResultStatus.SUCCESS -> {
                        // A SUCCESS with null data still sets isCardInquired but shows no dialog.
                        value.let { resource ->
                            fragment.getViewModel().isCardInquired = true
                            (resource.data as CardInfoResponse?)?.let { cardInfoResponse ->
                                val errorDialog = RenlaVanDialog(
                                    fragment.requireContext(),
                                    FragmentCallback(1, fragment),
                                    2
                                )
                                // The dialog is shown before it is made non-cancelable and before
                                // its card details are bound.
                                errorDialog.show()
                                errorDialog.setCancelable(false)
                                val cardNo = cardInfoResponse.cardNumber.toString()
                                // Institute and fee come from the form widgets rather than the
                                // response, so the dialog shows what the user has entered when the
                                // result arrives.
                                val institute = fragment.binding.instituteSpinner.selectedId
                                // Joins first name, a space and last name, so "A" and "B" give "A
                                // B".
                                val name = Utils.concatThreeStrings(
                                    cardInfoResponse.firstName,
                                    " ",
                                    cardInfoResponse.lastName
                                )
                                val fee = fragment.binding.currencyInput.fee
                                errorDialog.bindCardInfo(cardNo, institute, name, fee, false)
                            }
                        }
                    }

                    // A null message falls back to the generic retry text. Unlike receipt errors,
                    // this branch leaves isCardInquired unchanged.
                    ResultStatus.ERROR -> {
                        // The button's error stays until a later LOADING emission with isLoading
                        // true clears it.
                        value.let { resource ->
                            (resource.message?.toString() ?: fragment.getString(R.string.problem_try_again))
                                .let { message ->
                                    fragment.binding.submitButton.showError(message)

                                }
                        }
                    }

                    // A null isLoading counts as false, turning off both the button spinner and
                    // the shared flag. The error is cleared only when loading starts, so an
                    // earlier error stays visible after loading ends.
                    ResultStatus.LOADING -> {
                        value.let { resource ->
                            fragment.binding.submitButton.setLoading(resource.isLoading == true)
                            fragment.sharedViewModel.loadingLiveData.value = resource.isLoading == true
                            if (resource.isLoading == true) {
                                fragment.binding.submitButton.clearError()
                            }
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                when (value?.status) {
                    ResultStatus.SUCCESS -> {
                        value.let { resource ->
                            (resource.data as ResponseBody?)?.let {
                                // OkHttp lets a response body be read only once, so the text is
                                // kept and reused for both Gson parses below.
                                val stringify = it.string()
                                val envelope = fragment.gson.fromJson(stringify, JsonObject::class.java)
                                // The presence of an operationResult key is the only test for
                                // success: {"operationResult":...} opens the receipt, while a body
                                // without that key goes to the message branch.
                                if (envelope.has("operationResult")) {
                                    val success = fragment.gson.fromJson(stringify, TransferResponse::class.java)
                                    // The receipt's fee and description come from the form inputs,
                                    // not from the response.
                                    val receiptDialog = TransferReceiptDialog(ReceiptAction(1, fragment))
                                    receiptDialog.show(fragment.childFragmentManager, "ReceiptDialogBottomSheet")
                                    receiptDialog.setDetails(
                                        success,
                                        fragment.binding.currencyInput.fee,
                                        fragment.binding.descriptionInput.value,
                                    )
                                } else {
                                    // An empty or null errors list, or a null first message, falls
                                    // through to the generic type 3 message.
                                    val failure = fragment.gson.fromJson(stringify, Error::class.java)
                                    (failure.errors?.firstOrNull()?.message)?.let { message ->
                                        fragment.message(message, type = 2)
                                        // Returning here skips the generic type 3 message below.
                                        return
                                    }
                                    fragment.message(fragment.getString(R.string.please_try_again), type = 3)
                                    return
                                }
                            }
                        }

                    }

                    ResultStatus.LOADING -> {
                        value.let { resource ->
                            fragment.binding.submitButton.setLoading(resource.isLoading == true)
                            fragment.sharedViewModel.loadingLiveData.value = resource.isLoading == true
                            if (resource.isLoading == true) {
                                fragment.binding.submitButton.clearError()
                            }
                        }
                    }

                    // Unlike the card-inquiry error, a failed transfer clears isCardInquired
                    // before showing the message, with the same fallback text when the message is
                    // null.
                    ResultStatus.ERROR -> {
                        value.let { resource ->
                            fragment.getViewModel().isCardInquired = false
                            fragment.binding.submitButton.showError(
                                resource.message?.toString() ?: fragment.getString(R.string.problem_try_again)
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
