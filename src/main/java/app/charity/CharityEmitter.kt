/*
 * Collects Resource results for the charity form and reflects them in the UI. Loading states drive
 * the submit button's spinner and the view model's isLoading flag, and clear old errors. A card
 * info success opens a confirmation dialog with the destination card and amount. A transfer
 * success parses the raw body into either a receipt sheet or an error message. Errors appear on
 * the submit button.
 */
package app.charity

import app.addcard.TransferReceiptDialog
import app.binding.AmountFormBinding
import app.dialog.DialogActionListener
import app.network.Resource
import app.network.ResultStatus
import app.renlavan.dialog.RenlaVanDialog
import app.ui.actions.ReceiptCallback
import app.util2.Utils
import com.google.gson.JsonObject
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// kind 0 handles the card info result, any other kind the transfer result
internal class CharityEmitter(
	private val fragment: CharityFragment, scope: CoroutineScope, private val kind: Int
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				// This is an unchecked cast, and a null emission is ignored.
				value as Resource<CardInfoResponse>?
				if (value == null) return
				when (value.status) {
					ResultStatus.LOADING -> {
						(fragment.binding as AmountFormBinding).submitButton.setLoading(value.isLoading)
						fragment.charityViewModel.isLoading.value = value.isLoading
						if (value.isLoading) {
							(fragment.binding as AmountFormBinding).submitButton.clearError()
						}
					}
					ResultStatus.SUCCESS -> {
						// Marks a transfer as in progress once card info arrives; the transfer
						// branch resets it to false on ERROR.
						fragment.charityViewModel.isTransferring = true
						value.data?.let { data ->
							val context = fragment.requireContext()
							val rrpDialog = RenlaVanDialog(context, DialogActionListener(10, fragment, data), 2)
							rrpDialog.show()
							rrpDialog.setCancelable(false)
							
							val dest = data.cardNumber.toString()
							val title = Utils.concatThreeStrings(data.firstName, " ", data.lastName)
							val amount: String = with(fragment.binding as AmountFormBinding) {
								currencyInput.fee
							}
							// Binds the card number, an empty second field, the holder's first and
							// last name joined by a space, and the entered fee as the amount.
							rrpDialog.bindCardInfo(dest, "", title, amount, false)
						}
					}
					ResultStatus.ERROR -> {
						// The server message is preferred, and the generic retry text is shown
						// only when it is null.
						var message = false
						if (value.message != null) {
							message = true
							(fragment.binding as AmountFormBinding).submitButton.showError(value.message.toString())
						}
						if (!message) {
							(fragment.binding as AmountFormBinding).submitButton.showError(fragment.getString(R.string.problem_try_again))
						}
					}
					else -> {}
				}
			}
			else -> {
				value as Resource<ResponseBody>?
				if (value == null) return
				when (value.status) {
					ResultStatus.LOADING -> {
						(fragment.binding as AmountFormBinding).submitButton.setLoading(value.isLoading)
						fragment.charityViewModel.isLoading.value = value.isLoading
						if (value.isLoading) {
							(fragment.binding as AmountFormBinding).submitButton.clearError()
						}
					}
					ResultStatus.SUCCESS -> {
						value.data?.let {
							// The body is read into a string once and then parsed twice, because a
							// response body stream can be consumed only once.
							val body = it.string()
							val json = fragment.gson.fromJson(body, JsonObject::class.java)
							// A JSON object with an operationResult key is treated as a completed
							// transfer; any other body is parsed as an Error.
							if (json.has("operationResult")) {
								val response = fragment.gson.fromJson(body, TransferResponse::class.java)
								val rrpDialog = TransferReceiptDialog(ReceiptCallback(fragment))
								rrpDialog.show(fragment.childFragmentManager, "ReceiptDialogBottomSheet")
								// The destination is the selected charity's card number (the spinner's selected id).
								response.toCardNumber = (fragment.binding as AmountFormBinding).spinner.selectedId
								rrpDialog.setDetails(response, (fragment.binding as AmountFormBinding).currencyInput.fee, (fragment.binding as AmountFormBinding).textInput.value)
							} else {
								val error = fragment.gson.fromJson(body, Error::class.java)
								// found tracks whether a message was shown. A non-null errors list
								// shows its first message as type 2, or the retry text as type 3
								// when that message is missing. A null list falls through to the
								// same retry text.
								var found = false
								error.errors?.let { list ->
									list.firstOrNull()?.message?.let { msg -> fragment.message(msg, type = 2); found = true }
									if (!found) fragment.message(fragment.getString(R.string.please_try_again), type = 3)
									found = true
								}
								if (!found) {
									fragment.message(fragment.getString(R.string.please_try_again), type = 3)
								}
							}
						}
					}
					ResultStatus.ERROR -> {
						// Clears the in-progress flag that was set on a card info success.
						fragment.charityViewModel.isTransferring = false
						(fragment.binding as AmountFormBinding)
							.submitButton.showError(value.message?.toString() ?: fragment.getString(R.string.problem_try_again))
					}
					else -> {}
				}
			}
		}
	}
}
