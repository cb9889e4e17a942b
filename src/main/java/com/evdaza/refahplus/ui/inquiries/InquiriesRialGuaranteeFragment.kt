/*
 * Runs the Rial guarantee inquiry screen. The inquiry button is handed to ClickDispatcher with
 * code 2. Once the view exists, a RialGuaranteeCollector bound to this fragment collects inside a
 * coroutine on the view lifecycle scope, which is cancelled when the fragment's view is destroyed.
 */
package com.evdaza.refahplus.ui.inquiries

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.binding.InquiryFormBinding
import com.evdaza.refahplus.R
import app.listeners.ClickDispatcher
import inquiries.InquiryViewModel
import inquiries.RialGuaranteeCollector
import inquiry.RialGuaranteeBaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment for Rial guarantee inquiry
 */
class InquiriesRialGuaranteeFragment : RialGuaranteeBaseFragment(InquiryFormBinding::inflate) {
    
    override val viewModel by viewModels<InquiryViewModel>()
    
    override fun setupListeners() {
        // Both inputs are validated before the BLG inquiry is sent (ClickDispatcher 2).
        binding!!.inquiryButton.setOnClickListener(ClickDispatcher(2, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Started only after the base onViewCreated has finished.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector receives the launched coroutine's scope as well as this fragment.
            RialGuaranteeCollector(this@InquiriesRialGuaranteeFragment).collect(this)
        }
    }
}
