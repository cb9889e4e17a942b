/*
 * Reacts to network results for the pay installment screen. Mode 0 handles the card info lookup,
 * and any other mode handles the transfer itself. Each value is cast to Resource and dispatched on
 * its status: LOADING drives the submit button spinner and the shared loading flag, SUCCESS opens
 * a confirmation or receipt dialog, and ERROR shows a message on the submit button. The view
 * model's isTransferring flag is set when the lookup succeeds and cleared when a transfer fails.
 */
package app.payinstallment

import app.callback.FragmentCallback
import app.addcard.TransferReceiptDialog
import app.network.Resource
import app.network.ResultStatus
import app.renlavan.dialog.RenlaVanDialog
import app.util2.Utils
import actions.ReceiptAction
import com.google.gson.JsonObject
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PayInstallmentResultCollector(
    private val fragment: PayInstallmentFragment,
    scope: CoroutineScope,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value is ignored, while a non-null value that is not a Resource throws
        // ClassCastException.
        val resource = value as Resource<*>? ?: return
        val status = resource.status
        when (mode) {
            0 -> {
                when (status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding
                        val isLoading = resource.isLoading
                        // setLoading receives both true and false, so the spinner stops when a
                        // LOADING value arrives with isLoading false.
                        binding.submit.setLoading(isLoading)
                        val loadingLiveData = fragment.viewModel.loading
                        loadingLiveData.value = isLoading
                        // The old error is cleared only when loading starts, so each new request
                        // wipes the previous message.
                        if (isLoading) {
                            binding.submit.clearError()
                        }
                    }

                    ResultStatus.SUCCESS -> {
                        // Set before the null check, so the flag turns true even when the success
                        // carries no data.
                        fragment.viewModel.isTransferring = true
                        val data = resource.data as CardInfoResponse?
                        if (data != null) {
                            // The dialog gets a callback into this fragment, and it cannot be
                            // dismissed by back or outside touch once shown.
                            val dialog = RenlaVanDialog(
                                fragment.requireContext(),
                                FragmentCallback(12, fragment),
                                2
                            )
                            dialog.show()
                            dialog.setCancelable(false)
                            val cardNumber = data.cardNumber.toString()
                            val binding = fragment.binding
                            val inputCardNumber = binding.cardInput.getCardNumber()
                            val firstName = data.firstName
                            val lastName = data.lastName
                            // Builds the display name as first name, a space, then last name; for
                            // example, first "A" and last "B" give "A B".
                            val fullName = Utils.concatThreeStrings(firstName, " ", lastName)
                            val amount = binding.currencyInput.fee
                            // Passes both the card number returned by the server and the one the
                            // user typed, plus the amount from the currency field.
                            dialog.bindCardInfo(cardNumber, inputCardNumber, fullName, amount, true)
                            val subTitle = fragment.getString(R.string.facility_owner_name)
                            // Replaces the dialog's name label after binding, so the returned name
                            // is titled as the facility owner's.
                            dialog.cardInfoBinding.textNameTitle.setText(subTitle)
                        }
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding
                        val error = resource.message
                        if (error != null) {
                            binding.submit.showError(error.toString())
                        } else {
                            val errorMessage = fragment.getString(R.string.problem_try_again)
                            binding.submit.showError(errorMessage)
                        }
                    }

                    else -> {}
                }
            }

            else -> {
                when (status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding
                        val isLoading = resource.isLoading
                        binding.submit.setLoading(isLoading)
                        fragment.viewModel.loading.value = isLoading
                        if (isLoading) {
                            binding.submit.clearError()
                        }
                    }

                    ResultStatus.SUCCESS -> {
                        val data = resource.data as ResponseBody?
                        if (data != null) {
                            // ResponseBody.string() consumes the stream, so the text is kept in
                            // json and parsed from there for both the error shape and the success
                            // shape.
                            val json = data.string()
                            val json2 = fragment.gson.fromJson(json, JsonObject::class.java)
                            // A response without "operationResult" carries an error list instead
                            if (!json2.has("operationResult")) {
                                val errorResponse = fragment.gson.fromJson(json, Error::class.java)
                                // A null list or a null first message shows the retry text.
                                // An empty list also shows the retry text.
                                val message = errorResponse.errors?.firstOrNull()?.message
                                if (message != null) {
                                    fragment.message(message, type = 2)
                                } else {
                                    val errorMessage =
                                        fragment.getString(R.string.please_try_again)
                                    fragment.message(errorMessage, type = 3)
                                }
                                return
                            }
                            // A body that has operationResult is mapped to TransferResponse and
                            // shown in a receipt bottom sheet, tagged ReceiptDialogBottomSheet in
                            // the child fragment manager.
                            val transferResponse = fragment.gson.fromJson(json, TransferResponse::class.java)
                            val dialog = TransferReceiptDialog(ReceiptAction(9, fragment))
                            dialog.show(fragment.getChildFragmentManager(), "ReceiptDialogBottomSheet")
                            val binding = fragment.binding
                            val method = binding.currencyInput.fee
                            val description = binding.textInput.value
                            // setDetails runs after show and gives the receipt the transfer
                            // response, the amount from the currency field and the text of the
                            // description field.
                            dialog.setDetails(transferResponse, method, description)
                        }
                    }

                    ResultStatus.ERROR -> {
                        // Only a transfer error clears isTransferring; a transfer success leaves
                        // it true.
                        fragment.viewModel.isTransferring = false
                        val binding = fragment.binding
                        val error = resource.message
                        // As in mode 0, a null message falls back to a generic retry text.
                        binding.submit.showError(error?.toString() ?: fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }
        }
    }
}
