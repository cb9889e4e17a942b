/*
 * Turns each value a flow emits into UI changes for one of many screens, chosen by the integer
 * kind fixed at construction. emit switches on kind, casts the value to a Resource and the target
 * to the matching fragment, activity, view model or dialog, then switches again on the resource
 * status. Loading toggles a button or progress bar, success navigates, fills lists or opens a
 * dialog, and error shows the resource message or a string fallback. Kind and target must match,
 * since a mismatch fails with a ClassCastException on the first non-null value. Kind 12 is handled
 * in handleCardActivation, and any kind outside 0 to 14 is treated as a TransactionsDialog.
 */
package app.iban.ui

import app.accountcard.AccountCardDialog
import app.accountcard.CardNumberUpdater
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.ActivateCardBaseBinding
import app.binding.AddCardBinding
import app.binding.CardPaymentBaseBinding
import app.binding.CardSelectionBinding
import app.binding.InquiryFormBinding
import app.binding.InquiryFormBinding2
import app.binding.InsuranceBillBinding2
import app.binding.ListProgressBinding
import app.binding.PaymentFormBaseBinding
import app.binding.SpinnerRecyclerBaseBinding
import binding.TransactionsListBinding
import app.cardtocard.CardToCardViewModel
import com.google.gson.JsonObject
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.model.request.BlcInquiryResponse
import com.evdaza.refahplus.model.request.BlgInquiryResponse
import com.evdaza.refahplus.model.response.ActivateResponse
import com.evdaza.refahplus.model.response.BimeIranEstelamResponse
import com.evdaza.refahplus.model.response.BuyChargeResponse
import com.evdaza.refahplus.model.response.CardActivationResponse
import com.evdaza.refahplus.model.response.CardInfoResponse
import com.evdaza.refahplus.model.response.IbanResponse
import com.evdaza.refahplus.model.response.PayBillResponse
import com.evdaza.refahplus.model.response.TransactionResponse
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.addCard.AddCardFragment
import com.evdaza.refahplus.ui.bill.BillPayFragment
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment
import com.evdaza.refahplus.ui.inquiries.InquiriesDocumentCreditFragment
import com.evdaza.refahplus.ui.inquiries.InquiriesRialGuaranteeFragment
import com.evdaza.refahplus.ui.zalreVia.ZalreViaInquiryFragment
import com.evdaza.refahplus.ui.more.MoreFragment
import com.evdaza.refahplus.ui.more.SessionFragment
import com.evdaza.refahplus.ui.selectCard.SelectCardFragment
import com.evdaza.refahplus.ui.splash.SplashActivity
import com.evdaza.refahplus.ui.transactions.TransactionsFragment
import com.evdaza.refahplus.utils.decimalFormattedStringWithRial
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toPersianNumbers
import io.sentry.Sentry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.more.LogoutJob
import app.adapter.ClickListener
import app.network.Resource
import app.network.ResultStatus
import okhttp3.ResponseBody
import app.renlavan.dialog.RenlaVanDialog
import app.transactions2.TransactionsDialog

/**
 * Collects [Resource] emissions for the screen selected by [kind]; [target] is that screen
 * (or its view model / dialog).
 */
class StateCollector(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : FlowCollector<Any?> {

    /**
     * Secondary constructor that takes the target first; only kind and target are passed on to the
     * primary constructor, and emit reads only those two fields.
     */
    constructor(target: Any?, scope: CoroutineScope, kind: Int) : this(kind, target)

    /**
     * Called by the flow for each emitted value. In every branch a null value returns at once, but
     * kind 7 casts its target before that check. Exceptions not caught inside a branch propagate
     * out of emit to the collecting coroutine.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value is cast before its status is read, so a non-Resource value throws here
                // rather than being ignored.
                val resource = value as Resource<*>? ?: return
                val fragment = target as ReceiveIbanFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        // binding!! requires the fragment's view binding to still be present; an
                        // emission after it has been cleared throws NullPointerException.
                        val binding = fragment.binding!! as CardSelectionBinding
                        binding.button.setLoading(resource.isLoading)
                        // The old error is cleared only when loading starts; an emission with
                        // isLoading false just stops the spinner and leaves any error shown.
                        if (resource.isLoading) binding.button.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        // A success with null data returns without touching the button, so the
                        // button keeps whatever loading state the last LOADING emission set.
                        val data = resource.data as IbanResponse? ?: return
                        // The details screen opens only when the response carries an iban; data
                        // without an iban shows card_info_not_found instead.
                        if (data.iban != null) {
                            fragment.findNavController().navigate(
                                ReceiveIbanToIbanDetailsDirections(
                                    data
                                )
                            )
                        } else {
                            fragment.message(R.string.card_info_not_found, type = 3)
                        }
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as CardSelectionBinding
                        val msg = resource.message
                        // The server message wins; with no message the button shows the generic
                        // problem_try_again string.
                        if (msg != null) binding.button.showError(msg.toString()) else
                            binding.button.showError(fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            1 -> {
                val resource = value as Resource<*>? ?: return
                // Same loading and error handling as kind 0, applied to inquiryButton of
                // InquiryFormBinding2.
                val fragment = target as InquiriesDocumentCreditFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as InquiryFormBinding2
                        binding.inquiryButton.setLoading(resource.isLoading)
                        if (resource.isLoading) binding.inquiryButton.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        val blcResponse = resource.data as BlcInquiryResponse? ?: return
                        val lcInfo = blcResponse.lcInfo
                        // A null lcInfo ends the success quietly, with no dialog and no message.
                        if (lcInfo != null) {
                            // The dialog is built with an empty click callback and the value 3, as
                            // in kind 2; its text and icon are set only after show().
                            val ramzDialog = RenlaVanDialog(fragment.requireContext(), {}, 3)
                            ramzDialog.show()
                            ramzDialog.infoBinding.text.text = lcInfo
                            ramzDialog.showIcon(R.drawable.ic_document_pen)
                        }
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as InquiryFormBinding2
                        val msg = resource.message
                        if (msg != null) binding.inquiryButton.showError(msg.toString()) else
                            binding.inquiryButton.showError(fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            2 -> {
                val resource = value as Resource<*>? ?: return
                // Mirrors kind 1 with InquiryFormBinding and the lgInfo field; only the binding
                // class and the dialog icon differ.
                val fragment = target as InquiriesRialGuaranteeFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as InquiryFormBinding
                        binding.inquiryButton.setLoading(resource.isLoading)
                        if (resource.isLoading) binding.inquiryButton.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        val blgResponse = resource.data as BlgInquiryResponse? ?: return
                        val lgInfo = blgResponse.lgInfo
                        if (lgInfo != null) {
                            val ramzDialog = RenlaVanDialog(fragment.requireContext(), {}, 3)
                            ramzDialog.show()
                            ramzDialog.infoBinding.text.text = lgInfo
                            ramzDialog.showIcon(R.drawable.ic_edit_border)
                        }
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as InquiryFormBinding
                        val msg = resource.message
                        if (msg != null) binding.inquiryButton.showError(msg.toString()) else
                            binding.inquiryButton.showError(fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            3 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as ZalreViaInquiryFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as InsuranceBillBinding2
                        binding.submit.setLoading(resource.isLoading)
                        // The loading flag is written to fragment.viewModel.isLoading as well as
                        // to the submit button.
                        fragment.viewModel.isLoading.value = resource.isLoading
                        if (resource.isLoading) binding.submit.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        // A null response, or a status other than true (a null status included),
                        // goes to the else branch and is reported as invalid_id.
                        val response = resource.data as BimeIranEstelamResponse?
                        if (response != null && response.status == true) {
                            // The dialog holds the response and the fragment for its buttons
                            // (BimeIranDialogClickListener). It is made non-cancelable so the user
                            // leaves it only through its own actions.
                            val ramzDialog = RenlaVanDialog(fragment.requireContext(), ClickListener(response, fragment), 1)
                            // The dialog is shown first, and the response values below are written
                            // into bimeIranBinding only after it is visible.
                            ramzDialog.show()
                            ramzDialog.setCancelable(false)
                            // The payment id shown is read from the fragment's input field, not
                            // from the response.
                            val payId = (fragment.binding!! as InsuranceBillBinding2).numberInput.value
                            // Each !! here throws NullPointerException if estelamResult or that
                            // field is missing. Nothing in this branch catches it, and the dialog
                            // is already on screen by then. Only amount is not asserted; it is
                            // turned into text with toString.
                            val installmentDate = response.estelamResult?.installmentDate!!
                            val policyNo = response.estelamResult.policyNo!!
                            val insuredName = response.estelamResult.insuredName!!
                            val amount = response.estelamResult.amount
                            val serviceName = response.estelamResult.serviceName!!
                            ramzDialog.bimeIranBinding.textPaymentId.text = payId.toPersianNumbers()
                            ramzDialog.bimeIranBinding.textDueDate.text =
                                installmentDate.toPersianNumbers()
                            ramzDialog.bimeIranBinding.textInsuranceId.text =
                                policyNo.toPersianNumbers()
                            ramzDialog.bimeIranBinding.textInsurancerName.text = insuredName
                            // The amount goes through decimalFormattedStringWithRial, while the
                            // payment id, date and policy number go through toPersianNumbers; the
                            // names are shown as received.
                            ramzDialog.bimeIranBinding.textAmount.text =
                                amount.toString().decimalFormattedStringWithRial
                            ramzDialog.bimeIranBinding.textInsuranceBillType.text = serviceName
                        } else {
                            // The same invalid_id text is put both on the submit button and in a
                            // message of type 1.
                            val message = fragment.getString(R.string.invalid_id)
                            (fragment.binding!! as InsuranceBillBinding2).submit.showError(message)
                            fragment.message(message, type = 1)
                        }
                    }

                    ResultStatus.ERROR -> {
                        // The loading state is not reset here; only LOADING emissions change the
                        // button's spinner.
                        val binding = fragment.binding!! as InsuranceBillBinding2
                        val msg = resource.message
                        if (msg != null) binding.submit.showError(msg.toString()) else
                            binding.submit.showError(fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            4 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as MoreFragment
                // Every status, loading and error included, is passed to LogoutJob, which runs on
                // the main dispatcher; this branch does no status checks of its own.
                withContext(Dispatchers.Main) { LogoutJob(resource, fragment).execute() }
            }

            5 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as SessionFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as ListProgressBinding
                        // Only the progress bar reacts to loading; ERROR and other statuses fall
                        // to the empty else and show nothing.
                        binding.progressBar.visibility =
                            if (resource.isLoading) View.VISIBLE else View.GONE
                    }

                    ResultStatus.SUCCESS -> {
                        // data!! assumes a success always carries a list, and a null throws. The
                        // list is appended rather than swapped in, so two successes show the items
                        // of both, and the whole adapter is redrawn.
                        val data = resource.data!! as List<Nothing>
                        fragment.sessionAdapter.items.addAll(data)
                        fragment.sessionAdapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }

            6 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as SelectCardFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as SpinnerRecyclerBaseBinding
                        binding.progressBar.visibility =
                            if (resource.isLoading) View.VISIBLE else View.GONE
                        // Starting a load hides any earlier try-again message.
                        if (resource.isLoading) binding.tryAgainView.showMessage(false, null, null)
                    }

                    ResultStatus.SUCCESS -> {
                        // A null or empty card list is ignored, leaving the earlier cards and
                        // viewModel.items in place. Example: a success with 3 cards binds them and
                        // stores the same list in viewModel.items, while a success with 0 cards
                        // changes nothing.
                        val cards = resource.data as Collection<*>?
                        if (cards != null && !cards.isEmpty()) {
                            val data = resource.data as List<Nothing>
                            fragment.bindCards(data)
                            fragment.viewModel.items = data
                        }
                    }

                    ResultStatus.UNAUTHORIZED -> {
                        // An unauthorized status logs the user out through the view model, passing
                        // the hosting activity.
                        fragment.viewModel.logOut2(fragment.requireActivity())
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as SpinnerRecyclerBaseBinding
                        // The progress bar follows the error resource's own isLoading flag rather
                        // than being hidden outright.
                        binding.progressBar.visibility =
                            if (resource.isLoading) View.VISIBLE else View.GONE
                        // The server errorCode is passed only together with a server message; the
                        // fallback text goes with a null code.
                        if (resource.message != null) binding.tryAgainView.showMessage(
                            true,
                            resource.message.toString(),
                            resource.errorCode
                        ) else binding.tryAgainView.showMessage(
                            true,
                            fragment.getString(R.string.problem_try_again),
                            null
                        )
                    }

                    else -> {}
                }
            }

            7 -> {
                // The target is cast before value is null-checked, so a wrong target fails even on
                // a null emission.
                val context = target as SplashActivity
                val resource = value as Resource<*>? ?: return
                try {
                    when (resource.status) {
                        // LOADING must stay listed here: without it the else branch below would
                        // log out on every loading emission.
                        ResultStatus.LOADING -> {}
                        ResultStatus.SUCCESS -> {
                            val response = resource.data as ActivateResponse?
                            if (response != null) {
                                // Tokens are saved first. Then the current time in milliseconds is
                                // stored under last_refresh_token, and only then is MainActivity
                                // started with checkRefreshToken set to true and the splash
                                // finished.
                                context.viewModel.saveTokens(
                                    response.token,
                                    response.refreshToken
                                )
                                context.prefSecureHelper.setLong(
                                    "last_refresh_token",
                                    System.currentTimeMillis()
                                )
                                val intent =
                                    Intent(context, MainActivity::class.java)
                                intent.putExtra("checkRefreshToken", true)
                                context.startActivity(intent)
                                context.finish()
                            } else {
                                // A success without data shows general_error and closes the splash
                                // without starting MainActivity and without logging out.
                                context.message(R.string.general_error, type = 3)
                                context.finish()
                            }
                        }

                        // Unauthorized and every other status, ERROR included, end in logOut2.
                        ResultStatus.UNAUTHORIZED -> context.viewModel.logOut2(context)
                        else -> context.viewModel.logOut2(context)
                    }
                } catch (e: Exception) {
                    // Any exception from the steps above is printed, sent to Sentry and then
                    // handled like a failed session by logging out.
                    e.printStackTrace()
                    Sentry.captureException(e)
                    context.viewModel.logOut2(context)
                }
            }

            8 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as TransactionsFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        // Same loading pattern as kind 6: the bar follows isLoading and a new load
                        // hides the try-again view.
                        val binding = fragment.binding!! as TransactionsListBinding
                        binding.progressBar.visibility =
                            if (resource.isLoading) View.VISIBLE else View.GONE
                        if (resource.isLoading) binding.tryAgainView.showMessage(false, null, null)
                    }

                    ResultStatus.SUCCESS -> {
                        val data = resource.data as TransactionResponse? ?: return
                        val results = data.results
                        if (results != null) {
                            // Results are appended to viewModel.items, so each success adds to
                            // what earlier successes stored, while updateTransactions receives
                            // only this emission's results.
                            fragment.viewModel.items.addAll(results)
                            TransactionsFragment.updateTransactions(fragment, results)
                        }
                    }

                    ResultStatus.ERROR -> {
                        // Unlike kind 6, the progress bar is left as it is on error.
                        val binding = fragment.binding!! as TransactionsListBinding
                        if (resource.message != null) binding.tryAgainView.showMessage(
                            true,
                            resource.message.toString(),
                            resource.errorCode
                        ) else binding.tryAgainView.showMessage(
                            true,
                            fragment.getString(R.string.problem_try_again),
                            null
                        )
                    }

                    else -> {}
                }
            }

            9 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as AddCardFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as AddCardBinding
                        binding.confirmButton.setLoading(resource.isLoading)
                        if (resource.isLoading) binding.confirmButton.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        // A success closes the add-card screen by navigating up whatever its data,
                        // null included.
                        fragment.findNavController().navigateUp()
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as AddCardBinding
                        val msg = resource.message
                        // The fallback here is please_try_again rather than the problem_try_again
                        // that most other branches use.
                        if (msg != null) binding.confirmButton.showError(msg.toString()) else
                            binding.confirmButton.showError(fragment.getString(R.string.please_try_again))
                    }

                    else -> {}
                }
            }

            10 -> {
                val resource = value as Resource<*>? ?: return
                val fragment = target as BillPayFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as CardPaymentBaseBinding
                        binding.submitButton.setLoading(resource.isLoading)
                        // As in kind 3, the loading flag is also written to the view model.
                        fragment.viewModel.isLoading.value = resource.isLoading
                        if (resource.isLoading) binding.submitButton.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        try {
                            // The body is read into a string once, because an OkHttp ResponseBody
                            // can be consumed only once; the same text is then parsed twice below.
                            val data = resource.data as ResponseBody? ?: return
                            val responseBody = data.string()
                            // Gson returns null for an empty body, so has() then throws and the
                            // catch below shows please_try_again.
                            val jsonObject = fragment.gson!!.fromJson(responseBody, JsonObject::class.java)
                            // The presence of operationResult selects the shape. Example:
                            // {"operationResult":{...}} is read as PayBillResponse;
                            // {"errors":[{"message":"X"}]} shows X with type 2; {"errors":[]} or
                            // {} shows please_try_again with type 3.
                            val isPayBillResponse = jsonObject.has("operationResult")
                            if (isPayBillResponse) {
                                val payBillResponse =
                                    fragment.gson!!.fromJson(responseBody, PayBillResponse::class.java)
                                val billInput = (fragment.binding!! as CardPaymentBaseBinding).billIdInput
                                // Non-empty bill id and payment id inputs overwrite the parsed
                                // values before showReceipt, and empty inputs keep the server's
                                // values.
                                if (billInput.value.isNotEmpty()) payBillResponse.billId =
                                    billInput.value
                                val paymentInput =
                                    (fragment.binding!! as CardPaymentBaseBinding).paymentIdInput
                                if (paymentInput.value.isNotEmpty()) payBillResponse.paymentId =
                                    paymentInput.value
                                fragment.showReceipt(payBillResponse)
                            } else {
                                // Any body without operationResult is read as Error. Afterwards
                                // dpinInput's pin is reset to an empty string, whichever message
                                // was shown.
                                val errorResponse =
                                    fragment.gson!!.fromJson(responseBody, Error::class.java)
                                // Only the first error is shown. An empty errors list shows the
                                // generic message.
                                errorResponse.errors?.let { errors ->
                                    val error =
                                        errors.firstOrNull()
                                    if (error?.message != null) fragment.message(error.message, type = 2) else
                                        fragment.message(R.string.please_try_again, type = 3)
                                } ?: let {
                                    // Reached when the errors field is missing or null.
                                    fragment.message(R.string.please_try_again, type = 3)
                                }
                                (fragment.binding!! as CardPaymentBaseBinding).dpinInput.pin = ""
                            }
                        } catch (e: Exception) {
                            // Read or parse failures are printed and reported to Sentry; the user
                            // sees please_try_again, and the pin is not cleared on this path.
                            e.printStackTrace()
                            Sentry.captureException(e)
                            fragment.message(R.string.please_try_again, type = 3)
                        }
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as CardPaymentBaseBinding
                        val msg = resource.message
                        if (msg != null) binding.submitButton.showError(msg.toString()) else
                            binding.submitButton.showError(fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            11 -> {
                val resource = value as Resource<*>? ?: return
                // Same loading handling as kind 10, on PaymentFormBaseBinding.
                val fragment = target as BuyChargeFragment
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        val binding = fragment.binding!! as PaymentFormBaseBinding
                        binding.submitButton.setLoading(resource.isLoading)
                        fragment.viewModel.isLoading.value = resource.isLoading
                        if (resource.isLoading) binding.submitButton.clearError()
                    }

                    ResultStatus.SUCCESS -> {
                        try {
                            // Same body handling as kind 10: one string read, a JsonObject probe
                            // for operationResult, then a typed parse; gson is used without !!
                            // here.
                            val data = resource.data as ResponseBody? ?: return
                            val responseBody = data.string()
                            val jsonObject = fragment.gson.fromJson(responseBody, JsonObject::class.java)
                            val isBuyChargeResponse = jsonObject.has("operationResult")
                            if (isBuyChargeResponse) {
                                val buyChargeResponse =
                                    fragment.gson.fromJson(responseBody, BuyChargeResponse::class.java)
                                // Unlike kind 10, no input values are copied in; the parsed
                                // response goes straight to handleBuyChargeResponse.
                                BuyChargeFragment.handleBuyChargeResponse(fragment, buyChargeResponse)
                            } else {
                                val errorResponse =
                                    fragment.gson.fromJson(responseBody, Error::class.java)
                                // An empty errors list shows the generic message.
                                errorResponse.errors?.let { errors ->
                                    val error =
                                        errors.firstOrNull()
                                    if (error?.message != null) fragment.message(error.message, type = 2) else
                                        fragment.message(R.string.please_try_again, type = 3)
                                } ?: let {
                                    fragment.message(R.string.please_try_again, type = 3)
                                }
                                (fragment.binding!! as PaymentFormBaseBinding).dPinInput.pin = ""
                            }
                        } catch (e: Exception) {
                            // As in kind 10, failures show please_try_again and leave dPinInput
                            // untouched.
                            e.printStackTrace()
                            Sentry.captureException(e)
                            fragment.message(R.string.please_try_again, type = 3)
                        }
                    }

                    ResultStatus.ERROR -> {
                        val binding = fragment.binding!! as PaymentFormBaseBinding
                        val msg = resource.message
                        if (msg != null) binding.submitButton.showError(msg.toString()) else
                            binding.submitButton.showError(fragment.getString(R.string.problem_try_again))
                    }

                    else -> {}
                }
            }

            // Card activation runs in its own method, which casts and null-checks the value
            // itself.
            12 -> handleCardActivation(value)
            13 -> {
                val resource = value as Resource<*>? ?: return
                when (resource.status) {
                    // Only success matters here: its data, even when null, replaces cardInfo on
                    // the view model, and other statuses keep the last value.
                    ResultStatus.SUCCESS -> {
                        (target as CardToCardViewModel).cardInfo =
                            resource.data as CardInfoResponse?
                    }

                    else -> {}
                }
            }

            14 -> {
                val resource = value as Resource<*>? ?: return
                when (resource.status) {
                    ResultStatus.SUCCESS -> {
                        // CardNumberUpdater, built from the resource and the dialog, is passed as
                        // the block to run on the main dispatcher; other statuses do nothing.
                        withContext(
                            Dispatchers.Main,
                            CardNumberUpdater(resource, target as AccountCardDialog)
                        )
                    }

                    else -> {}
                }
            }

            else -> {
                // Any kind not matched above lands here and must have a TransactionsDialog as its
                // target.
                val resource = value as Resource<*>? ?: return
                val dialog = target as TransactionsDialog
                when (resource.status) {
                    ResultStatus.LOADING -> {
                        // The list is filled while the status is still LOADING, with the layout
                        // hidden; a later SUCCESS only makes the layout visible.
                        dialog.binding.layout.visibility = View.GONE
                        val transactions = resource.data as List<Nothing>?
                        if (transactions != null) {
                            val adapter = dialog.adapter
                            // Items are cleared before adding, so each emission with data replaces
                            // the list instead of appending as kind 5 does; a null list keeps the
                            // old items.
                            adapter.items.clear()
                            adapter.items.addAll(transactions)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    ResultStatus.SUCCESS -> {
                        dialog.binding.layout.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Handles kind 12 for CardActivateFragment, with the same loading and error handling as the
     * payment branches.
     */
    private suspend fun handleCardActivation(value: Any?) {
        val resource = value as Resource<*>? ?: return
        val fragment = target as CardActivateFragment
        when (resource.status) {
            ResultStatus.LOADING -> {
                val binding = fragment.binding!! as ActivateCardBaseBinding
                binding.submitButton.setLoading(resource.isLoading)
                fragment.viewModel.isLoading.value = resource.isLoading
                if (resource.isLoading) binding.submitButton.clearError()
            }

            ResultStatus.SUCCESS -> {
                // Null data, a wrong type or a null description throws inside the try and is only
                // printed, so no message appears; the screen is popped in either case.
                try {
                    val cardActivationResponse =
                        resource.data!! as CardActivationResponse
                    fragment.message(cardActivationResponse.description!!, type = 3)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // popBackStack runs after the try, so every success leaves the activation screen.
                fragment.findNavController().popBackStack()
            }

            ResultStatus.ERROR -> {
                val binding = fragment.binding!! as ActivateCardBaseBinding
                // Falls back to problem_try_again when the resource has no message.
                if (resource.message != null) binding.submitButton.showError(resource.message.toString()) else binding.submitButton.showError(
                    fragment.getString(R.string.problem_try_again)
                )
            }

            else -> {}
        }
    }
}
