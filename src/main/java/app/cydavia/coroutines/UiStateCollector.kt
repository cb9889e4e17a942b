/*
 * Turns Resource emissions from the view model's flows into updates on the fragment's
 * AcceptRulesBinding, and the type code fixed at construction picks the handling. Each launcher
 * builds one instance per flow: 0 for the company list, 1 for accounts, 2 for the balance check, 3
 * for the card step, and any other code for the final submit. A company success stores pages and
 * starts the account request into profileState, so the account collector runs next and reads pages
 * to decide on the company spinner. Types 2, 3 and the fallback share confirmButton and
 * viewModel.isLoading, so whichever flow emits last sets their state.
 */
package app.cydavia.coroutines

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.addcard.OtpDialog
import app.binding.AcceptRulesBinding
import app.network.Resource
import app.network.ResultStatus as Status
import app.network.call.TokenCall
import app.renlavan.dialog.RenlaVanDialog
import spinner.SpinnerItem
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.CydaviaAccountResponse
import com.evdaza.refahplus.model.response.CydaviaCompanyResponse
import com.evdaza.refahplus.model.response.CydaviaResultResponse
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment
import com.evdaza.refahplus.utils.message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * type is matched against the launcher constants in emit, and any value outside 0 to 3 falls to
 * the last branch.
 */
class UiStateCollector(
    val fragment: CydaviaFragment,
    val type: Int
) : FlowCollector<Resource<*>?> {

    // Collector for the company list; the scope is not used.
    constructor(fragment: CydaviaFragment, scope: CoroutineScope) : this(
        fragment,
        CompanyStateLauncher.STATE_COMPANY_LOAD
    )

    override suspend fun emit(value: Resource<*>?) {
        // Null emissions are skipped, so a flow that starts at null draws nothing until its first
        // Resource arrives.
        if (value == null) return
        when (type) {
            CompanyStateLauncher.STATE_COMPANY_LOAD -> {
                // Every branch casts fragment.binding to AcceptRulesBinding, and any other binding
                // type throws ClassCastException.
                with(fragment.binding as AcceptRulesBinding) {
                    when (value.status) {
                        // Only the start of a load clears the try-again message; LOADING with
                        // isLoading false changes nothing, and this branch never shows the
                        // progress bar.
                        Status.LOADING -> if (value.isLoading) tryAgainView.showMessage(false, null, null)
                        Status.ERROR -> {
                            // On error the progress bar is hidden and the server message with its
                            // code takes precedence over the generic retry text, which is shown
                            // without a code.
                            progressBar.visibility = View.GONE
                            if (value.message != null)
                                tryAgainView.showMessage(true, value.message.toString(), value.errorCode)
                            else
                                tryAgainView.showMessage(
                                    true,
                                    fragment.getString(R.string.problem_try_again),
                                    null
                                )
                        }

                        Status.SUCCESS -> {
                            // Unchecked cast: data must be a list of CydaviaCompanyResponse or
                            // null. Null leaves the company spinner unchanged.
                            fragment.viewModel.pages =
                                value.data as MutableList<CydaviaCompanyResponse>?
                            val token = fragment.viewModel.prefSecureHelper.evdazaPluseToken!!
                            val repository = fragment.viewModel.baseRepository
                            // The account request writes into profileState, which
                            // AccountStateCollector reads as type 1, so each company success
                            // starts the account load; the cast lets launchRequest take the typed
                            // flow as MutableStateFlow<Any?>.
                            @Suppress("UNCHECKED_CAST")
                            repository.launchRequest(
                                fragment.viewModel.viewModelScope,
                                fragment.viewModel.profileState as MutableStateFlow<Any?>
                            ) {
                                TokenCall(repository, token)()
                            }
                            // Each company becomes a spinner item with companyId as id and
                            // companyName as label; the spinner stays hidden until the account
                            // branch sees a non-empty pages list.
                            fragment.viewModel.pages?.map {
                                SpinnerItem(
                                    it.companyId,
                                    it.companyName.toString()
                                )
                            }?.let { ArrayList(it) }?.let(companySpinner::setItemList)
                        }
                        else -> {}
                    }
                }
            }

            AccountStateLauncher.STATE_ACCOUNT_LOAD -> {
                with(fragment.binding as AcceptRulesBinding) {
                    when (value.status) {
                        Status.LOADING -> {
                            // Here the progress bar follows isLoading both ways, so LOADING with
                            // isLoading false hides it, unlike in the company branch.
                            progressBar.visibility = if (value.isLoading) View.VISIBLE else View.GONE
                            if (value.isLoading)
                                tryAgainView.showMessage(false, null, null)
                        }

                        // Unlike the company branch, this has no fallback text and leaves the
                        // progress bar as the last LOADING set it.
                        Status.ERROR -> tryAgainView.showMessage(
                            true,
                            value.message.toString(),
                            code = value.errorCode
                        )

                        Status.SUCCESS -> {
                            // The account number serves as both id and label of each spinner item.
                            fragment.viewModel.items =
                                value.data as MutableList<CydaviaAccountResponse>?
                            fragment.viewModel.items?.map {
                                SpinnerItem(
                                    it.accountNumber,
                                    it.accountNumber.toString()
                                )
                            }?.let { ArrayList(it) }?.let(accountSpinner::setItemList)

                            // Both spinners are revealed only here, so the company spinner appears
                            // once accounts load and only if the earlier company success left a
                            // non-empty pages list; empty or null lists leave a spinner's
                            // visibility unchanged.
                            if (fragment.viewModel.pages?.isNotEmpty() == true) {
                                companySpinner.visibility = View.VISIBLE
                            }
                            if (fragment.viewModel.items?.isNotEmpty() == true) {
                                accountSpinner.visibility = View.VISIBLE
                            }
                        }
                        else -> {}
                    }
                }
            }

            AccountStateLauncher.STATE_BALANCE_LOAD -> {
                with(fragment.binding as AcceptRulesBinding) {
                    when (value.status) {
                        Status.LOADING -> {
                            // The button and the shared viewModel.isLoading follow every loading
                            // change, but the earlier error is cleared only when a new load
                            // begins.
                            confirmButton.setLoading(value.isLoading)
                            fragment.viewModel.isLoading.value = value.isLoading
                            if (value.isLoading) {
                                confirmButton.clearError()
                            }
                        }

                        // Without a message the generic retry string is shown.
                        Status.ERROR -> confirmButton.showError(value.message?.toString() ?: fragment.getString(R.string.problem_try_again))

                        Status.SUCCESS -> {
                            val result = value.data as CydaviaResultResponse?
                            if (result?.result == "0")
                                fragment.showAgreement(accountSpinner.selectedId, true)
                            else
                                RenlaVanDialog(
                                    fragment.requireContext(),
                                    { fragment.findNavController().navigateUp() },
                                    3
                                ).also {
                                    it.show()
                                    RenlaVanDialog.setTitleAndIcon(
                                        it,
                                        R.string.sorry_you_have_returned_cheque,
                                        R.drawable.ic_block
                                    )
                                    it.setCancelable(false)
                                }
                        }
                        else -> {}
                    }
                }
            }

            AccountStateLauncher.STATE_CARDS_LOAD -> {
                with(fragment.binding as AcceptRulesBinding) {
                    when (value.status) {
                        Status.LOADING -> {
                            // Same loading and error handling as the balance branch, on the same
                            // button and the same isLoading flag.
                            confirmButton.setLoading(value.isLoading)
                            fragment.viewModel.isLoading.value = value.isLoading
                            if (value.isLoading) {
                                confirmButton.clearError()
                            }
                        }

                        Status.ERROR -> confirmButton.showError(value.message?.toString() ?: fragment.getString(R.string.problem_try_again))

                        Status.SUCCESS -> {
                            // Kept in pendingRequest so the fragment can reach the open dialog;
                            // the entered code goes to setCydaviaOtp.
                            fragment.pendingRequest = OtpDialog(
                                fragment.requireContext(), fragment
                            )
                            fragment.pendingRequest?.show()
                            fragment.pendingRequest?.setCancelable(false)
                        }
                        else -> {}
                    }
                }
            }

            else -> {
                // Every type code not matched above ends here, and this branch also works on the
                // shared confirm button.
                when (value.status) {
                    Status.LOADING -> {
                        (fragment.binding as AcceptRulesBinding).confirmButton.setLoading(value.isLoading)
                        fragment.viewModel.isLoading.value = value.isLoading
                        if (value.isLoading) {
                            (fragment.binding as AcceptRulesBinding).confirmButton.clearError()
                        }
                    }

                    Status.ERROR -> {
                        // firstLoad is set back to true only on failure; success leaves it
                        // unchanged because it closes the screen.
                        fragment.viewModel.firstLoad = true
                        (fragment.binding as AcceptRulesBinding).confirmButton.showError(value.message?.toString() ?: fragment.getString(R.string.problem_try_again))
                    }

                    Status.SUCCESS -> {
                        // Success shows the confirmation message and then leaves the screen by
                        // navigating up.
                        fragment.message(R.string.successful_cydavia)
                        fragment.findNavController().navigateUp()
                    }
                    else -> {}
                }
            }
        }
    }
}
