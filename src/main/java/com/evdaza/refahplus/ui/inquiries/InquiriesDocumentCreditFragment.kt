package com.evdaza.refahplus.ui.inquiries

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import bindings.DocumentCreditBinding
import com.evdaza.refahplus.R
import inquiry.InquiryBaseFragment
import inquiries.InquiryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for document credit inquiry
 */
class InquiriesDocumentCreditFragment : InquiryBaseFragment(DocumentCreditBinding::inflate) {
    
    /**
     * viewModels() scopes this InquiryViewModel to this fragment; it is not shared with other
     * screens.
     */
    override val viewModel by viewModels<InquiryViewModel>()
    
    override fun setupListeners() {
        binding!!.submitButton.setOnClickListener {
            viewModel.getDocument(
                binding!!.documentNumberInput.value,
                binding!!.nationalCodeInput.value
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Collecting on the view lifecycle scope stops this when the view is destroyed, so the
        // binding!! reads below only run while the view exists. collectLatest drops an unfinished
        // handler when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.documentDetailsState.collectLatest { resource ->
                when (resource.status) {
                    Status.LOADING -> setProgressVisibility(true)
                    Status.SUCCESS -> {
                        setProgressVisibility(false)
                        // If data or inquiryBalance is null, navigation still happens, with a null
                        // argument bundle.
                        NavHostFragment.findNavController(this@InquiriesDocumentCreditFragment)
                            .navigate(R.id.action_menuDocumentCredit_to_resultNationalCards,
                                resource.data?.inquiryBalance?.let { balance ->
                                    InquiriesResultFragment.bundleOf(
                                        deserialize(balance, MutableList::class.java),
                                        null, null,
                                        requireContext().getString(R.string.transaction_info)
                                    )
                                })
                    }
                    Status.ERROR -> {
                        setProgressVisibility(false)
                        // Retry re-reads both fields, so it sends what is in them now, not what
                        // was first submitted.
                        showError(resource.message.toString()) { viewModel.getDocument(
                            binding!!.documentNumberInput.value,
                            binding!!.nationalCodeInput.value
                        ) }
                    }
                }
            }
        }
    }
}
