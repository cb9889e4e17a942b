/*
 * Runs one of three click actions for the Cydavia fragment, picked by the mode given at
 * construction. The request actions read the stored token and the repository from the fragment's
 * view model and start the call in the view model scope, with its result going to a state flow on
 * that model.
 */
package app.cydavia.coroutines

import android.view.View
import androidx.lifecycle.viewModelScope
import app.network.call.StringRequest
import app.network.call.submitOtpLambda
import kotlinx.coroutines.flow.MutableStateFlow
import com.evdaza.refahplus.databinding.RrpFragmentCydaviaBinding
import com.evdaza.refahplus.model.request.CydaviaOtpBody
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

internal class CydaviaClickListener(
    private val fragment: CydaviaFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (mode) {
            // Mode 0 only toggles the acceptance checkbox.
            0 -> {
                val binding = this.fragment.binding!! as RrpFragmentCydaviaBinding
                binding.acceptCheckBox.toggle()
            }

            1 -> {
                val binding = this.fragment.binding!! as RrpFragmentCydaviaBinding
                // Both spinners must pass validation before the balance request starts; the &&
                // skips the account check when the company check fails.
                if (binding.companySpinner.validate() && binding.accountSpinner.validate()) {
                    this.fragment.viewModel.accountCheckHandled = false
                    val viewModel = this.fragment.viewModel
                    // Throws if no token is stored, before any request is started.
                    val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
                    val repository = viewModel.baseRepository
                    @Suppress("UNCHECKED_CAST")
                    repository.launchRequest(
                        viewModel.viewModelScope,
                        viewModel.balanceState as MutableStateFlow<Any?>
                    ) { StringRequest(repository, evdazaPluseToken)() }
                }
            }

            else -> {
                // The other modes submit the OTP request only when the agreement was checked and
                // the box is ticked; a checked agreement with an unticked box does nothing, and an
                // unchecked agreement calls setHeadline instead.
                if (this.fragment.agreementChecked) {
                    val binding = this.fragment.binding!! as RrpFragmentCydaviaBinding
                    if (binding.acceptCheckBox.isChecked) {
                        this.fragment.showAgreement("", (false))
                        val viewModel = this.fragment.viewModel
                        // Selected spinner ids are converted to Int for the request body.
                        val body = CydaviaOtpBody(
                            binding.companySpinner.selectedId.toInt(),
                            binding.accountSpinner.selectedId.toInt()
                        )
                        val evdazaPluseToken = viewModel.prefSecureHelper.evdazaPluseToken!!
                        val repository = viewModel.baseRepository
                        @Suppress("UNCHECKED_CAST")
                        repository.launchRequest(
                            viewModel.viewModelScope,
                            viewModel.cardsState as MutableStateFlow<Any?>
                        ) { submitOtpLambda(repository, evdazaPluseToken, body) }
                    }
                } else this.fragment.setHeadline("", (false))
            }
        }
    }
}
