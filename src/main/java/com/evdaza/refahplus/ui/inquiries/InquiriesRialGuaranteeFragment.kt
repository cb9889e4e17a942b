package com.evdaza.refahplus.ui.inquiries

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.InquiryFormBinding
import com.evdaza.refahplus.R
import inquiries.InquiryViewModel
import inquiry.RialGuaranteeBaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for Rial guarantee inquiry
 */
class InquiriesRialGuaranteeFragment : RialGuaranteeBaseFragment(InquiryFormBinding::inflate) {
    
    override val viewModel by viewModels<InquiryViewModel>()
    
    override fun setupListeners() {
        binding!!.inquiryButton.setOnClickListener {
            val nationalCode = binding!!.nationalCodeInput.value
            // Only an empty string is rejected; whitespace still passes. The field is read again
            // on the next line.
            if (nationalCode.isNotEmpty()) {
                viewModel.getRialGuarantee(binding!!.nationalCodeInput.value)
            } else {
                // Nothing is sent when the field is empty; the error appears on the field itself.
                binding!!.nationalCodeInput.setErrorState(requireContext().getString(R.string.fill_all))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Tied to the view lifecycle so the binding!! calls only run while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.rialGuaranteeState.collectLatest { resource ->
                when (resource.status) {
                    Status.LOADING -> setProgressVisibility(true)
                    Status.SUCCESS -> {
                        setProgressVisibility(false)
                        // A null data or inquiryBalance still navigates, passing no argument
                        // bundle.
                        NavHostFragment.findNavController(this@InquiriesRialGuaranteeFragment)
                            .navigate(R.id.action_menuRialGuarantee_to_inquiriesResult, 
                                resource.data?.inquiryBalance?.let { balance ->
                                    InquiriesResultFragment.bundleOf(
                                        it = deserialize(balance, MutableList::class.java),
                                        costs = null,
                                        type = null,
                                        title = requireContext().getString(R.string.rial_guarantee_transaction_info)
                                    )
                                })
                    }
                    Status.ERROR -> {
                        setProgressVisibility(false)
                        // Retry skips the emptiness check and re-reads the field's current text.
                        showError(resource.message.toString()) { viewModel.getRialGuarantee(binding!!.nationalCodeInput.value) }
                    }
                }
            }
        }
    }
}
