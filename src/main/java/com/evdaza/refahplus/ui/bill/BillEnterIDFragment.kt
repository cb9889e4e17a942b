/*
 * Takes a bill identifier for one bill type, runs the matching inquiry through BillViewModel, and
 * on a result opens the pay screen with that response. The type arrives in the navigation
 * arguments and is stored on the view model in onViewCreated, before any click can read it. Five
 * inquiry state flows are collected separately, and all of them feed one handler that drives the
 * pay button's spinner and error text.
 */
package com.evdaza.refahplus.ui.bill

import app.bill.fragment.HiltBillEnterIDFragmentBase
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.call.BaseFragment
import app.listeners.ClickDispatcher
import app.bill.fragment.ActionToBillPayFragment
import app.bill.fragment.BillEnterIDFragmentArgs
import app.bill.fragment.BillViewModel
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.response.BillResponse
import com.evdaza.refahplus.utils.BillType
import dagger.hilt.android.AndroidEntryPoint
import databinding.BillEnterIdBinding
import kotlinx.coroutines.launch
import app.network.Resource
import app.network.ResultStatus

@AndroidEntryPoint
class BillEnterIDFragment : HiltBillEnterIDFragmentBase() {
    val viewModel: BillViewModel by viewModels()
    private val navArgs by navArgs<BillEnterIDFragmentArgs>()

    override fun createViewModel(): BillViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding.payButton.setOnClickListener {
            // The coroutine runs on the view's lifecycleScope, so it ends with the view.
            viewLifecycleOwner.lifecycleScope.launch {

                // The type comes from the nav args in onViewCreated. General (bill id) needs no
                // inquiry: its click handler opens the pay screen with the amount of the payment
                // id. Every inquiry takes the bill id input first, then the type's second input
                // (phone type, participate code or amount), or an empty value where the type has
                // none.
                when (viewModel.billType) {
                    // Passes the constant 19 and this fragment to a new dispatcher; this branch
                    // calls no view model inquiry.
                    BillType.General -> ClickDispatcher(19, this@BillEnterIDFragment).onClick(binding.payButton)

                    BillType.Telephone -> {
                        viewModel.getTelephoneBill(
                            binding.billIdInput.value,
                            binding.phoneTypeSpinner.selectedId
                        )
                    }

                    BillType.Mobile -> {
                        viewModel.getMobileBill(
                            binding.billIdInput.value,
                            binding.phoneTypeSpinner.selectedId
                        )
                    }

                    BillType.Water -> {
                        viewModel.getWaterBill(
                            binding.billIdInput.value,
                            ""
                        )
                    }

                    BillType.Gas -> {
                        viewModel.getGasBill(
                            binding.billIdInput.value,
                            binding.participateCodeInput.value
                        )
                    }

                    BillType.Electricity -> {
                        viewModel.getElectricBill(
                            binding.billIdInput.value,
                            ""
                        )
                    }

                    BillType.Tamin -> {
                        viewModel.getTaminBill(
                            binding.billIdInput.value,
                            binding.amountInput.fee
                        )
                    }

                    BillType.BimeIran -> {
                        // BimeIran is inquired through getZalreViaBill.
                        viewModel.getZalreViaBill(
                            binding.billIdInput.value,
                            ""
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The type is stored on the view model because both the click handler and showBillResult
        // read it from there. If it is null, a click matches no branch and the !! in
        // showBillResult would throw NullPointerException.
        viewModel.billType = navArgs.type

        viewModel.billType?.ordinal

        // Each flow gets its own coroutine because collect suspends until its flow completes, so
        // several collects in one launch would never get past the first. These collectors are not
        // wrapped in repeatOnLifecycle: they keep running while the view is stopped and end when
        // it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.billIdInquiryState.collect { handleState( it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.phoneInquiryState.collect { handleState( it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.utilityInquiryState.collect { handleState( it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taminInquiryState.collect { handleState( it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.insuranceInquiryState.collect { handleState( it) }
        }
    }

    /**
     * LOADING starts or stops the button spinner and mirrors that flag into the view
     * model's isLoading. A previous result is cleared only when loading starts. SUCCESS with null data
     * is ignored. ERROR falls back to a generic message when the message is null.
     */
    fun handleState(state: Resource<*>) {
        when (state.status) {
            ResultStatus.LOADING -> {
                binding.payButton.setLoading(state.isLoading)
                viewModel.isLoading.value = state.isLoading
                if (state.isLoading)
                    binding.payButton.clearError()
            }

            ResultStatus.SUCCESS -> {
                // The cast accepts null, but non-null data of another class throws
                // ClassCastException.
                val value = state.data as BillResponse?
                if (value != null) {
                    showBillResult(value)
                }
            }

            ResultStatus.ERROR -> {
                binding.payButton.showError(
                    state.message?.toString() ?: getString(R.string.problem_try_again)
                )
            }

            else -> {}
        }
    }

    /**
     * Opens the pay screen with the view model's type, a toolbar title chosen per type, and the
     * inquiry response. A type with no listed title gets an empty label, and a null type throws at
     * the !!.
     */
    fun showBillResult(response: BillResponse) {
        findNavController().navigate(
            ActionToBillPayFragment(
                type = viewModel.billType!!,
                ToolbarLabel = when (viewModel.billType) {
                    BillType.General -> getString(R.string.pay_bill_with_id)
                    BillType.Water -> getString(R.string.pay_bill_water)
                    BillType.Gas -> getString(R.string.pay_bill_gas)
                    BillType.Mobile -> getString(R.string.pay_bill_mobile)
                    BillType.Telephone -> getString(R.string.pay_bill_telephone)
                    BillType.Electricity -> getString(R.string.pay_bill_electricity)
                    BillType.Tamin -> getString(R.string.pay_bill_tamin)
                    BillType.BimeIran -> getString(R.string.iran_insurance)
                    else -> ""
                },
                response = response
            )
        )
    }

}
