package com.evdaza.refahplus.ui.inquiries

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import bindings.DocumentCreditBinding
import com.evdaza.refahplus.R
import inquiry.InquiryBaseFragment
import app.listeners.ClickDispatcher
import inquiries.DocumentCreditCollector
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
        // Both inputs are validated before the BLC inquiry is sent (ClickDispatcher 1).
        binding!!.inquiryButton.setOnClickListener(ClickDispatcher(1, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Collecting on the view lifecycle scope stops this when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            DocumentCreditCollector(this@InquiriesDocumentCreditFragment).collect(this)
        }
    }
}
