/*
 * Maps each Resource emission to UI updates on the fragment's CardPaymentBinding, its view model
 * and dialogs, with collectorKind, fixed at construction, choosing between card inquiry and
 * transfer handling. PayByMpgLifecycleLauncher creates kind 0 for cardInfoState. In both kinds
 * LOADING drives the submit button and the view model's loading flag, and ERROR puts a message on
 * the submit button. The view model's isCardInquired flag is shared: an inquiry success sets it
 * and a transfer error clears it.
 */
package app.payment.mpg

import app.addcard.TransferReceiptDialog
import app.binding.CardPaymentBinding
import app.callback.FragmentCallback
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.model.response.TransferResponse
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.utils.message
import actions.ReceiptAction
import app.renlavan.dialog.RenlaVanDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Collector for the Resource states of PayByMPGFragment.
 * Kind 0 handles the card inquiry; any other kind handles the transfer result.
 */
class PayByMpgStateCollector(val fragment: PayByMPGFragment, scope: CoroutineScope, private val collectorKind: Int) : FlowCollector<Resource<Any?>?> {
    override suspend fun emit(value: Resource<Any?>?) {
        // Kind 0 is handled as the card inquiry result; every other kind is treated as a transfer
        // result.
        if (collectorKind == 0) {
            // card inquiry Resource status collector
            var z: Boolean = false
            // A null emission has a null status and, like any unlisted status, falls into the
            // empty else branch, so nothing changes.
            when (value?.status) {
                ResultStatus.LOADING -> run {
                    (this.fragment.binding as CardPaymentBinding).submit.setLoading(value.isLoading)
                    this.fragment.createViewModel().loading.setValue(value.isLoading)
                    // A previous error is cleared only when loading starts, not when it stops.
                    if (value.isLoading) {
                        (this.fragment.binding as CardPaymentBinding).submit.clearError()
                    }
                }

                ResultStatus.SUCCESS -> run {
                    // Set before the null check, so an inquiry success without data still marks
                    // the card as inquired.
                    this.fragment.createViewModel().isCardInquired = true
                    val it = value.data as CardInfoResponse?
                    if (it != null) {
                        val requireContext = this.fragment.requireContext()
                        val onConfirm = FragmentCallback(11, this.fragment)
                        val renlaVanDialog = RenlaVanDialog(requireContext, onConfirm, 2)
                        renlaVanDialog.show()
                        // setCancelable(false) is called after show(), so the dialog is already
                        // visible when it stops accepting cancellation.
                        renlaVanDialog.setCancelable(false)
                        // Without mpgInfo the dialog still shows, but no card details are bound;
                        // the name passed is first and last name joined by one space, e.g. "A" and
                        // "B" give "A B".
                        if (this.fragment.mpgInfo != null) {
                            renlaVanDialog.bindCardInfo(
                                it.cardNumber.toString(),
                                "",
                                "${it.firstName} ${it.lastName}",
                                this.fragment.mpgInfo!!.amount,
                                true,
                            )
                        }
                    }
                }

                ResultStatus.ERROR -> {
                    // z records whether the server message was shown; a null message leaves it
                    // false, so the generic problem_try_again text is used instead.
                    if (value.message != null) {

                        ((this.fragment.binding as CardPaymentBinding).submit).showError(value.message.toString())
                        z = true
                    }
                    if (!z) {
                        ((this.fragment.binding as CardPaymentBinding).submit).showError(this.fragment.getString(R.string.problem_try_again))
                    }
                }

                else -> {}
            }
        } else {
            // transfer Resource status collector
            var z2: Boolean = false
            when (value?.status) {
                ResultStatus.LOADING -> {
                    (this.fragment.binding as CardPaymentBinding).submit.setLoading(value.isLoading)
                    this.fragment.createViewModel().loading.setValue(value.isLoading)
                    if (value.isLoading) {
                        (this.fragment.binding as CardPaymentBinding).submit.clearError()
                    }
                }

                ResultStatus.SUCCESS -> run {
                    // A transfer success carries a raw ResponseBody; null data shows nothing at
                    // all.
                    val body = value.data as ResponseBody?
                    if (body != null) {
                        run {
                            // ResponseBody.string() reads the whole body and closes it, so the
                            // text is kept in value2 for both parses below.
                            val value2 = body.string()
                            try {
                                val create = this.fragment.gson.fromJson(value2, TransferResponse::class.java) as TransferResponse
                                // The same JSON is parsed a second time as Error; a non-empty
                                // errors list throws so that control jumps to the catch block
                                // instead of showing a receipt.
                                if (!(this.fragment.gson.fromJson(value2, Error::class.java) as Error).errors.isNullOrEmpty()) {
                                    throw IllegalStateException()
                                }
                                val transferReceiptBottomSheet = TransferReceiptDialog(
                                    ReceiptAction(8, this.fragment)
                                )
                                // Shown on the child fragment manager, so the sheet belongs to
                                // this fragment.
                                transferReceiptBottomSheet.show(
                                    this.fragment.childFragmentManager,
                                    "ReceiptDialogBottomSheet"
                                )
                                run {
                                    val mpgInfo = this.fragment.mpgInfo
                                    // Details are set after show(), and only when mpgInfo and its
                                    // amount are both non-null; otherwise the sheet stays visible
                                    // without them.
                                    if (mpgInfo != null) {
                                        val it2 = mpgInfo.amount
                                        run {
                                            if (it2 != null) {
                                                transferReceiptBottomSheet.setDetails(
                                                    create,
                                                    it2,
                                                )
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // The body is not a transfer response: show its first error message.
                                val errors =
                                    (this.fragment.gson.fromJson(
                                        value2,
                                        Error::class.java
                                    ) as Error)
                                        .errors

                                run {
                                    // Trace: errors null leaves z2 false, so the fallback below
                                    // shows please_try_again; errors present with a first message
                                    // shows that message as type 2; errors empty or with no first
                                    // message shows please_try_again as type 3.
                                    if (errors != null) {
                                        // An empty errors list gives no message here.
                                        val err = errors.firstOrNull()?.message
                                        if (err != null) {
                                            this.fragment.message(err, type = 2)
                                            z2 = true
                                        }
                                        // This is reached when there is no first error or it has no message.
                                        if (!z2) {
                                            val string =
                                                this.fragment.getString(R.string.please_try_again)
                                            this.fragment.message(string, type = 3)
                                        }
                                        // Set whenever errors is non-null, so the outer fallback
                                        // never adds a second message.
                                        z2 = true
                                    }
                                }
                                // An exception thrown by the Error parse above is not caught here
                                // and leaves emit.
                                if (!z2) {
                                    val string =
                                        this.fragment.getString(R.string.please_try_again)
                                    this.fragment.message(string, type = 3)
                                }
                            }
                        }
                    }
                }

                ResultStatus.ERROR -> run {
                    // A transfer error resets isCardInquired, and the submit button shows the
                    // server message or problem_try_again when there is none.
                    this.fragment.createViewModel().isCardInquired = false
                    (this.fragment.binding as CardPaymentBinding).submit.showError(value.message?.toString() ?: this.fragment.getString(R.string.problem_try_again))
                }

                else -> {}
            }
        }
    }
}
